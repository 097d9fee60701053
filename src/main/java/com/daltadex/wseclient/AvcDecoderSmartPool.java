/*
 * Pools reusable byte buffers for encoded frames in two FIFO queues: dirty holds frames waiting to
 * decode in arrival order, and clean holds consumed buffers free for reuse. queueEnd copies each
 * incoming frame into a recycled or new buffer and appends it to dirty. dequeueTop hands dirty
 * frames to the host AvcDecoder; in the one-input strategy the pool itself moves a consumed frame
 * to clean, while decodeSeveral receives both queues. Every allocation and free is reported to
 * StatusController under pool id 121, and new allocations are refused once that total passes 10
 * MiB. After release both queues are null, and queueEnd and dequeueTop return error codes.
 */
package com.daltadex.wseclient;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class AvcDecoderSmartPool {
	final private String TAG = "AvcDecoderInputBufferPool";
	/**
	 * Limit on clean plus dirty buffers; once it is reached with no clean buffer free, queueEnd
	 * tries to reclaim space.
	 */
	private int mCapacity = 90;
	private Queue<VideoBufferInfo> mDecodeBuffers_clean = null;
	private Queue<VideoBufferInfo> mDecodeBuffers_dirty = null;
	private AvcDecoder mHost = null;
	/**
	 * Last clean percentage that was logged, so queueEnd logs only when the value on a 5% step
	 * changes.
	 */
	private int mCleanPer = 0;
	/**
	 * Set when the pool is full and dirty has no key frame to cut back to; while it is set,
	 * queueEnd drops every non-key frame.
	 */
	private boolean mFreezeInput = false;
	
    public static final int STRATEGY_ONE_INPUT_X_OUTPUT = 1;
    public static final int STRATEGY_X_INPUT_X_OUTPUT = 2;
    public static final int STRATEGY_X_INPUT_ONE_OUTPUT = 3;
    
    private static final int MEMORY_GUARD_LINE = 10*1024*1024;//10M

    public AvcDecoderSmartPool(AvcDecoder host) {
    	mHost = host;
    	mDecodeBuffers_clean = new LinkedList<VideoBufferInfo>();
    	mDecodeBuffers_dirty = new LinkedList<VideoBufferInfo>();
    	mCleanPer = 0;
    	mFreezeInput = false;
    }
    
    /**
     * Nulls each buffer before dropping the queues, then resets the pool-121 bookkeeping as a
     * whole instead of subtracting each buffer.
     */
    public synchronized void release() {
    	WseLog.i(TAG, "[WAVE]release");
    	if(mDecodeBuffers_clean != null) {
    		WseLog.i(TAG, "[WAVE]release, clean size:" + mDecodeBuffers_clean.size());
    		for (Iterator<VideoBufferInfo> it = mDecodeBuffers_clean.iterator(); it.hasNext(); ) {
    			VideoBufferInfo buffer = it.next();
    			buffer.buffer = null;
    			it.remove();
    		}
	    	mDecodeBuffers_clean.clear();
	    	mDecodeBuffers_clean = null;
    	}

    	if(mDecodeBuffers_dirty != null) {
    		WseLog.i(TAG, "[WAVE]release, dirty size:" + mDecodeBuffers_dirty.size());
    		for (Iterator<VideoBufferInfo> it = mDecodeBuffers_dirty.iterator(); it.hasNext(); ) {
    			VideoBufferInfo buffer = it.next();
    			buffer.buffer = null;
    			it.remove();
    		}
    		mDecodeBuffers_dirty.clear();
    		mDecodeBuffers_dirty = null;
    	}
    	
    	//to bookkeeping finally (121 = avc decoder buffer pool)
    	StatusController.instance().resetMemoryPool(121);
    }
    
	public void setCapacity(int capacity) {
		mCapacity = capacity;
	}
	
	/**
	 * Return codes: 0 queued, 1 no host, -3 released, -7 dropped while frozen, -5 just froze, -1
	 * memory guard refused the allocation.
	 */
	public synchronized int queueEnd(byte []data, int len, long timestamp, int flag) {
		if(mHost == null) { 
			return 1;
		}
		
		if((mDecodeBuffers_dirty == null) || (mDecodeBuffers_clean == null)) {
			return -3;
		}

		VideoBufferInfo build = null;
		
		if(mFreezeInput) {
			// only a key frame (flag 2) may unfreeze the input
			if(flag != 2) {
				WseLog.w(TAG, "queueEnd, drop the frame because input is still freezed");
				return -7;
			} else {
				WseLog.w(TAG, "[WAVE]queueEnd, defreeze input, data len="+len);
				// Moves every pending dirty frame to clean and clears the freeze, so decoding
				// restarts from this key frame.
				recycle();
			}
		}
		
		// Reclaims only when no clean buffer is free; e.g. with capacity 90, 90 dirty and 0 clean
		// calls shrink, while 89 dirty and 1 clean reuses that one buffer.
		if((mDecodeBuffers_clean.size() + mDecodeBuffers_dirty.size() >= mCapacity) && mDecodeBuffers_clean.isEmpty()) {
			// pool is full: try to drop the frames before the last key frame
			int after_shrank_clean_size = shrink();
			if(after_shrank_clean_size == 0) {
				WseLog.w(TAG, "[WAVE]queueEnd, freeze input and wait for next key frame!");
				mFreezeInput = true;
				return -5;
			} else {
				WseLog.w(TAG, "[WAVE]queueEnd, after shrink clean left:" + after_shrank_clean_size );
			}					
		}
				
		// Reuses the oldest clean buffer; a freshly built record has no byte array, so the
		// allocation branch below runs for it.
		build = mDecodeBuffers_clean.poll();
		if(build == null) {
			// we need to build a new one by ourself

			build = new VideoBufferInfo();
			build.buffer = null; 
			build.size = 0; 
			build.timestamp = 0; 
			build.type = 0; 
			build.width = 0; 
			build.height = 0;

			WseLog.d(TAG, "[WAVE]queueEnd, DC size may increase to "+(mDecodeBuffers_dirty.size()+1));
		}
		
		if (build.buffer == null) {
			if (isMemoryOverflowRisky()) {
				WseLog.w(TAG,
						"[WAVE]queueEnd, memory at risky, so discard the new alloc request  --- last protection");
				return -1;
			} else {
				// Spare room lets later, slightly larger frames reuse the array; e.g. a 5000-byte
				// frame gets a 21384-byte array, and 21384 is added to the pool volume.
				build.buffer = new byte[len + 16384]; // empirical number
				StatusController.instance().updateMemoryPoolVolume(
						121,
						len + 16384);
			}
		} else {
			// diff > 0, bookkeep only diff
			if (len > build.buffer.length) {
				// A too-small buffer is discarded either way; on the risky path its whole length
				// is subtracted from the volume and the frame is dropped.
				if (isMemoryOverflowRisky()) {
					int diff = 0 - build.buffer.length;
					WseLog.w(TAG,
							"[WAVE]queueEnd, memory at risky, so discard the realloc request  --- last protection");
					StatusController.instance()
							.updateMemoryPoolVolume(
									121,
									diff);

					build.buffer = null;

					return -1;
				} else {
					// Only the growth is booked, e.g. going from 21384 to 30000 adds 8616; unlike
					// a first allocation, this array gets no spare room.
					int diff = len - build.buffer.length;
					build.buffer = null; // no need to do any copy
					build.buffer = new byte[len];
					StatusController.instance().updateMemoryPoolVolume(
							121,
							diff);
				}
			}
		}

		// From here size holds the valid byte count, which can be less than buffer.length.
		System.arraycopy(data, 0, build.buffer, 0, len);
	    build.size = len; 
	    build.timestamp = timestamp; 
	    build.flag = flag;

	    mDecodeBuffers_dirty.add(build);
	    
	    if(mCapacity != 0) {
	    	// Integer division: 9 clean of 90 gives 10, logged once when that multiple of 5 is
	    	// first reached.
	    	int cleanPer = mDecodeBuffers_clean.size()*100/mCapacity;
	    	if(((cleanPer % 5) == 0) && (cleanPer != mCleanPer)) {
	    		mCleanPer = cleanPer;
	    		WseLog.d(TAG, "[WAVE]queueEnd, clean percentage: " + cleanPer + "%" + "," + " capacity: " + mCapacity);
	    	}
	    }
		
		return 0;
	}
	
	/**
	 * Returns -40 when there is no host or the pool was released; otherwise it returns the
	 * decoder's result, or 0 for an unknown strategy.
	 */
	public synchronized int dequeueTop(int strategy) {
		
		int ret = 0;
	
		if(mHost == null) { 
			return -40;
		}

		if((mDecodeBuffers_dirty == null) || (mDecodeBuffers_clean == null)) {
			return -40;
		}
		
		switch(strategy) {
		case STRATEGY_ONE_INPUT_X_OUTPUT:
			VideoBufferInfo input = mDecodeBuffers_dirty.peek();
			
			if(input != null) {
				clearUserDefinedFlag(input);
				ret = mHost.decodeOneInputXOutput(input);
				
				// 0x10: the input was consumed and produced output
				if((ret >= 0) && ((ret & 0x10) != 0)) {
					// Reached only for non-negative results with bit 0x10 set, e.g. 0x11; after
					// 0x01 or any negative result the frame stays at the head of dirty and is
					// offered again on the next call.
					mDecodeBuffers_dirty.poll();
					mDecodeBuffers_clean.add(input);
				}
			}
			break;
		case STRATEGY_X_INPUT_X_OUTPUT: 
	    	ret = mHost.decodeSeveral(mDecodeBuffers_dirty, mDecodeBuffers_clean, true, true);
			break;
		case STRATEGY_X_INPUT_ONE_OUTPUT:
			// The result of decodeSeveral is ignored; only the result of decodeOneOutput is
			// returned.
			mHost.decodeSeveral(mDecodeBuffers_dirty, mDecodeBuffers_clean, true, false);
			ret = mHost.decodeOneOutput();
			break;
		} 
		
		return ret;
	}
	
	public static void clearUserDefinedFlag(VideoBufferInfo input) {
		// 105 is a user-defined flag value
		if(input.flag == 105) {
			input.flag = 0;
		}
	}
	
	/**
	 * Subtracts every held buffer from the pool-121 volume before clearing, so the count matches
	 * the now empty pool; the buffers are discarded, not recycled.
	 */
	public synchronized void flush() {
		WseLog.i(TAG, "flush");
		releaseVolume(mDecodeBuffers_clean);
		releaseVolume(mDecodeBuffers_dirty);
		mDecodeBuffers_clean.clear();
		mDecodeBuffers_dirty.clear();
	}

	/**
	 * Moves every dirty frame older than the last key frame to clean, keeping that key frame and
	 * what follows. Returns the clean count, or 0 when no key frame is found. E.g. dirty P,K,P,K,P
	 * with clean empty leaves K,P and returns 3.
	 */
	public int shrink() {
		synchronized(this){
			WseLog.i(TAG, "shrink");
			VideoBufferInfo info = findLastKeyFrameInStore();
			
			if(info != null) {
				WseLog.i(TAG, "shrink, there is a key frame, so shrink to it!");
				for(Iterator<VideoBufferInfo> it = mDecodeBuffers_dirty.iterator(); it.hasNext(); ) {
					VideoBufferInfo thenext = it.next();
					
					if(thenext.equals(info)) {
						break;
					}
					
					mDecodeBuffers_clean.add(thenext);
					it.remove();
				}
				return mDecodeBuffers_clean.size();
			} else {
				WseLog.i(TAG, "shrink, there is no key frame in dirty region");
			}
			return 0;
		}
	}
	
	/**
	 * Walks the whole dirty queue, and the latest frame flagged 2 that it visits wins; the
	 * NAL-type lookups on that frame and the one after it only feed debug logs.
	 */
	private VideoBufferInfo findLastKeyFrameInStore() {
		VideoBufferInfo last_keyframe = null;
		int index = 0;
		for(Iterator<VideoBufferInfo> it = mDecodeBuffers_dirty.iterator(); it.hasNext(); ) {
			VideoBufferInfo thenext = it.next();
			index++;

			// flag 2 marks a key frame
			if(thenext.flag == 2) {
				last_keyframe = thenext;
				ByteBuffer buffer = ByteBuffer.wrap( last_keyframe.buffer, 0, last_keyframe.size);
				int off_prefix = AvcUtils.goToPrefix(buffer);
				if(off_prefix != 0) { 
					int nal_type = AvcUtils.getNalType(buffer);
					WseLog.d(TAG, "findLastKeyFrameInStore debug, step 1: nal_type=" + nal_type + ", index=" + (index-1));
				}
				
				if(it.hasNext()) {
					thenext = it.next();
					index++;
					buffer = ByteBuffer.wrap( thenext.buffer, 0, thenext.size);
					off_prefix = AvcUtils.goToPrefix(buffer);
					if(off_prefix != 0) { 
						int nal_type = AvcUtils.getNalType(buffer);
						WseLog.d(TAG, "findLastKeyFrameInStore debug, step 2: nal_type=" + nal_type + ", index=" + (index-1));
					}
				}
			}
		}

		WseLog.d(TAG, "findLastKeyFrameInStore debug over");
		return last_keyframe;
	}
	
	private void releaseVolume(Queue<VideoBufferInfo> queue) {
		for (VideoBufferInfo info : queue) {
			if (info.buffer != null) {
				StatusController.instance().updateMemoryPoolVolume(121, 0 - info.buffer.length);
			}
		}
	}
	
	/**
	 * Resets each moved buffer's size to its full array length and clears the freeze flag;
	 * queueEnd calls it when a key frame arrives while input is frozen.
	 */
	public synchronized void recycle() {
		if(mDecodeBuffers_dirty == null) {
			WseLog.e(TAG, "recycle, mDecodeBuffers_dirty is null. released?");
			return;
		}
		for (Iterator<VideoBufferInfo> it = mDecodeBuffers_dirty.iterator(); it.hasNext(); ) {
			VideoBufferInfo build = it.next();
			build.size = build.buffer.length;
			mDecodeBuffers_clean.add(build);
			it.remove();
		}
		
		mFreezeInput = false;
		WseLog.i(TAG, "recycle, clean size=" + mDecodeBuffers_clean.size());
	}
	
	/**
	 * Reads the running pool-121 total kept up to date by queueEnd and flush; only a total
	 * strictly above 10 MiB counts as risky.
	 */
	private boolean isMemoryOverflowRisky() {
		int current_pool_size = StatusController.instance()
				.queryMemoryPoolVolume(
						121);
		if (current_pool_size > MEMORY_GUARD_LINE) {
			WseLog.w(TAG,
					"isMemoryOverflowRisky is TRUE, current_pool_size="
							+ current_pool_size);
			return true;
		} else {
			return false;
		}
	}
}
