/*
 * Dumps encoded H.264 data into .h264 files under the external storage "mediacodec" directory,
 * following one of several file policies. Calls are expected in the order init, openFile, repeated
 * writeFile, then closeFile or release. All-in-one mode writes the whole session to one file,
 * while last-ten-minutes mode starts a new file each time the PTS passes ten minutes and keeps at
 * most two in its queue. Once mFileReady is cleared by a failed mkdirs or file open, openFile,
 * writeFile and closeFile just return -1.
 */
package com.daltadex.wseclient;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Queue;

public class SmartAVCDumper {
	
	private final String TAG = "SmartAVCDumper";
	
	private String DIR = null;
	private String midTag;
	private FileOutputStream mFOS = null;
	private boolean mFileReady = true;
	
	public final static int POLICY_ALL_IN_ONE = 1;
	public final static int POLICY_LAST_TEN_MINUTES = 2;  
	public final static int POLICY_LAST_GOP = 3;  
	private int mThePolicy = POLICY_ALL_IN_ONE;
	
	// POLICY_LAST_TEN_MINUTES的实现策略的参数
	private Queue<File> mFileChain_p2 = null;
	/**
	 * PTS at which the current ten-minute file began; 0 means none has begun yet, which forces a
	 * new file on the next write.
	 */
	private long mStartTS_p2 = 0;
	
	
	public SmartAVCDumper(String tag) {
		super();
		midTag = tag;
	}
		
	
	/**
	 * Returns -1 if the dump directory cannot be created, otherwise records the policy, deletes
	 * this tag's earlier dumps and returns 0.
	 */
	public int init(int policy) throws IOException {
		DIR = Environment.getExternalStorageDirectory().getPath() + "/mediacodec/";

        File dir = new File(DIR);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                mFileReady = false;
                return -1;
            }
        }
        
        mThePolicy = policy;

        cleanDir(DIR);
        
		return 0;
	}

	private void cleanDir(String delDir) throws IOException {
		File dir =new File(delDir);
		if (!dir.exists()||!dir.isDirectory()) {
			return;
		}
		
		File[] delFiles = dir.listFiles();
		int size = dir.listFiles().length;
		if (size <= 0) {
			return;
		}
		
		for(int i=0; i<size; i++) {
			if (delFiles[i].isDirectory()) {
				continue;
			}
			
			String fileName = delFiles[i].getName();
			// Matches the names openFile and writeFile create, so only this tag's dumps are
			// removed and subdirectories are left alone.
			if (fileName.startsWith(midTag) && fileName.endsWith(".h264")) {
				WseLog.d(TAG, "cleanDir, " + delFiles[i].getPath());
				delFiles[i].delete();
			}
		}
	}
	
	public int openFile() {		
		if (mFileReady == false) {
            return -1;    
        }
		

		// All-in-one opens its file at most once; later calls reuse mFOS until closeFile sets it
		// back to null.
		if (mThePolicy == POLICY_ALL_IN_ONE) {
			if (mFOS == null) {
				// 创建要写入的文件
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
				String currentTime = df.format(new Date(System.currentTimeMillis()));
	    		String filePath;
	    		File file;
	    		filePath = midTag + "_all_" + currentTime;
	    		file = new File(DIR, filePath + ".h264");

				WseLog.d(TAG, "openFile(POLICY_LAST_TEN_MINUTES), new file is " + file.getAbsolutePath());
				try {
					mFOS = new FileOutputStream(file, false);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
					mFileReady = false;
				}
			}
		}

		else if (mThePolicy == POLICY_LAST_TEN_MINUTES) {
			// Ten-minute files are opened lazily by writeFile, so only the queue is prepared here.
			if (mFileChain_p2 == null) {
				mFileChain_p2 = new LinkedList<File>();
			}
			
		}
		WseLog.i(TAG, "createFile, policy=" + mThePolicy);
		
		return 0;
	}
	
	
	// 这里虽然有三种情况。
	// 第二种方式，用十分钟的方式工作
	// 第一种方式，所有的内容都写到一个文件里。
	public int writeFile(byte[] data, int size, long PTS, int bIKey) {		
		// Returns -1 when not ready, when all-in-one has no open file, or for any other policy
		// such as POLICY_LAST_GOP; an IOException from write is only printed and 0 is still
		// returned.
		if (mFileReady == false) {
            return -1;    
        }
		
		if (mThePolicy == POLICY_ALL_IN_ONE) {
			if (mFOS == null) {
				return -1;
			}
			
			try {
				mFOS.write(data, 0, size);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		} else if (mThePolicy == POLICY_LAST_TEN_MINUTES) {
			// 如果已经有一个文件了，查看是不是超过的10分钟！ 
			// 超过，close旧的h264，
			// 打开新的h264，并且插入mFileChain_p2!
			if (mStartTS_p2 == 0 || 
					(PTS >= mStartTS_p2 + 10*60*1000) ) {
				
				// close一个
				if (mFOS != null) {
					// Rotation example: with a start PTS of 5000, writes stay in the same file
					// until a PTS of at least 605000 (5000 + 10*60*1000) arrives.
					try {
						mFOS.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mFOS = null;
				}
				
				// 创建一个
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
				String currentTime = df.format(new Date(System.currentTimeMillis()));
	    		String filePath;
	    		File file;
	    		filePath = midTag + "_last10min_" + currentTime;
	    		file = new File(DIR, filePath + ".h264");

				WseLog.d(TAG, "writeFile(POLICY_LAST_TEN_MINUTES), get the moment, new file is " + file.getAbsolutePath());
				try {
					mFOS = new FileOutputStream(file, false);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
					mFileReady = false;
				}
				
				// 插入队列
				mFileChain_p2.add(file);
				
				// 统计
				if (mFileChain_p2.size() == 3) {
					// 删除最老的
					File delf = mFileChain_p2.poll();
					// The queue reaches three right after the new file is added, so dropping the
					// oldest leaves the current file and the one before it on disk.
					if (delf.exists()) {
						WseLog.d(TAG, "writeFile(POLICY_LAST_TEN_MINUTES) delete the old file");
						delf.delete();
					}
				}
				
				// 记录startts
				mStartTS_p2 = PTS;
			}
			
			if (mFOS != null) {
				try {
					mFOS.write(data, 0, size);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		} else {
			return -1;
		}
		
		return 0;
	}	
	

	public int closeFile() {	
		if (mFileReady == false) {
            return -1;    
        }
		
		// Only the all-in-one stream is closed here; a ten-minute stream stays open until release.
		if (mThePolicy == POLICY_ALL_IN_ONE) {
			if (mFOS != null) {
				try {
					mFOS.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				mFOS = null;
			}
		}
		
		WseLog.i(TAG, "closeFile");
		return 0;
	}
	
	public void release() {
		// closeFile does nothing once mFileReady is false, but the ten-minute cleanup below still
		// runs; clearing the queue forgets the kept files without deleting them.
		closeFile();
		
		if (mThePolicy == POLICY_LAST_TEN_MINUTES) {
			// close一个
			if (mFOS != null) {
				try {
					mFOS.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				mFOS = null;
			}
			
			// 清理队列
			if (mFileChain_p2 != null) {
				mFileChain_p2.clear();
				mFileChain_p2 = null;
			}
		}
	}
}
