/*
 * Merges several in-memory WAV recordings into one byte array, choosing the path from the
 * audio-format byte of each input. When every input is linear PCM, it writes a fresh 44-byte mono
 * 16-bit header and appends each file's samples after skipping a fixed 44-byte header. When every
 * input is A-law or U-law, each one is parsed by VvmAttachmentStream, which turns A-law data into
 * U-law; the first file's header is reused with its sizes and format patched. Mixed or unreadable
 * inputs yield null.
 */
package com.daltadex.teams.util;

import com.daltadex.teams.logging.TeamsLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

public class WavMergeUtil {
    /**
     * Log tag shared by every error logged in this class, including those from
     * VvmAttachmentStream.
     */
    private static final String UTILS_TAG = "Utils";

    // byte offset of audio format field in wav file
    private static final byte AUDIO_FORMAT_OFFSET = 20;

    // value of audio format field
    private static final short AUDIO_FORMAT_LINEAR = 1;
    private static final short AUDIO_FORMAT_U_LAW = 7;
    private static final short AUDIO_FORMAT_A_LAW = 6;

    /**
     * merge 2 or more byte array if the size of list equals 1, directly return the content of list
     * if all files are in PCM format, merge files in runtime, if all files are in ALaw or ULaw
     * format, convert it to ULaw format, else return null
     *
     * @return null if it is failed to merge files
     */
    public static byte[] mergeWav(List<byte[]> wavList) {

        // A single input is returned as is, without any format check.
        if (wavList.size() == 1) {
            return wavList.get(0);
        }

        // Linear PCM is tested first, so an empty list passes that check and yields a 44-byte
        // header with sample rate 0 and no data.
        if (isAllVideoFormatLinear(wavList)) {
            return mergeWavForFormatLinear(wavList);
        } else if (isAllVideoFormatALAWOrULAW(wavList)) {
            return mergeWavForFormatALAWAndULAW(wavList);
        } else {
            return null;
        }
    }

    /**
     * check if all files are in PCM format
     */
    private static boolean isAllVideoFormatLinear(List<byte[]> wavList) {
        for (byte[] wav : wavList) {
            // Reading offset 20 needs at least 21 bytes; shorter or null inputs fail the check.
            if (wav == null || wav.length <= AUDIO_FORMAT_OFFSET) {
                return false;
            }
            // Only the low byte of the little-endian 16-bit format field is compared.
            if (wav[AUDIO_FORMAT_OFFSET] != AUDIO_FORMAT_LINEAR) {
                return false;
            }
        }
        return true;
    }

    /**
     * check if all files are in either ALaw or ULaw format
     */
    private static boolean isAllVideoFormatALAWOrULAW(List<byte[]> wavList) {
        for (byte[] wav : wavList) {
            if (!isVideoFormatALAWOrULAW(wav)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts codes 6 and 7 from the same single byte at offset 20.
     */
    private static boolean isVideoFormatALAWOrULAW(byte[] wav) {
        if (wav == null || wav.length <= AUDIO_FORMAT_OFFSET) {
            return false;
        }

        byte audioFormat = wav[AUDIO_FORMAT_OFFSET];
        if (audioFormat == AUDIO_FORMAT_A_LAW || audioFormat == AUDIO_FORMAT_U_LAW) {
            return true;
        }
        return false;
    }

    private static byte[] mergeWavForFormatALAWAndULAW(List<byte[]> wavList) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            int dataLength = 0;
            // Offset of the 4-byte data chunk size inside the copied header; it is needed later by
            // updateHeader.
            int dataSizeOffset = 0;
            for (byte[] wav : wavList) {
                if (wav == null) {
                    throw new IOException("Got a null attachment!");
                }
                // The running length is still zero for the first file, so its header and payload
                // are written; later files add only their payload.
                if (dataLength == 0) {
                    VvmAttachmentStream wavHandler = new VvmAttachmentStream(wav);
                    // getHeadSize is the file length minus the payload length, so when the data
                    // chunk ends the file its size field is the last 4 header bytes. Example:
                    // 44-byte header plus 1000 data bytes gives 1044 - 1000 = 44, offset 40.
                    dataSizeOffset = wavHandler.getHeadSize() - 4;
                    byte[] header = Arrays.copyOf(wav, wavHandler.getHeadSize());
                    dataLength += wavHandler.getDataLength();
                    out.write(header);
                    // If parsing failed, getData returns null and this write throws
                    // NullPointerException, which the generic catch below turns into a null
                    // result.
                    out.write(wavHandler.getData());
                } else {
                    VvmAttachmentStream wavHandler = new VvmAttachmentStream(wav);
                    out.write(wavHandler.getData());
                    dataLength += wavHandler.getDataLength();
                }
            }
            byte[] merged = out.toByteArray();
            // The RIFF size excludes the 4-byte tag and the 4-byte size field. Example: 44 + 1000
            // + 500 merged bytes gives 1536.
            int chankSize = merged.length - 8;
            updateHeader(merged, chankSize, dataLength, dataSizeOffset);
            return merged;
        } catch (IOException ioException) {
            TeamsLogger.INSTANCE.error(UTILS_TAG, ioException, "WavMergeUtil.mergeWavForFormatALAWAndULAW,"
                    + "IOException " + ioException.getMessage() + Arrays.toString(ioException.getStackTrace()));
        } catch (Exception exception) {
            TeamsLogger.INSTANCE.error(UTILS_TAG, exception, "WavMergeUtil.mergeWavForFormatALAWAndULAW,"
                    + "Exception" + exception.getMessage() + Arrays.toString(exception.getStackTrace()));
        }
        return null;
    }

    /**
     * Sizes are written little-endian, lowest byte first, over the header copied from the first
     * file.
     */
    private static void updateHeader(byte[] mergedData, int chankSize, int dataLength, int dataChankSizeOffset) {
        // update RIFF chunk size
        mergedData[4] = (byte) (chankSize & 0xff);
        mergedData[5] = (byte) ((chankSize >> 8) & 0xff);
        mergedData[6] = (byte) ((chankSize >> 16) & 0xff);
        mergedData[7] = (byte) ((chankSize >> 24) & 0xff);
        // update audio format to ULaw
        mergedData[20] = AUDIO_FORMAT_U_LAW;

        // update data chunk size
        mergedData[dataChankSizeOffset] = (byte) (dataLength & 0xff);
        mergedData[dataChankSizeOffset + 1] = (byte) ((dataLength >> 8) & 0xff);
        mergedData[dataChankSizeOffset + 2] = (byte) ((dataLength >> 16) & 0xff);
        mergedData[dataChankSizeOffset + 3] = (byte) ((dataLength >> 24) & 0xff);
    }

    /**
     * Every input is assumed to have exactly a 44-byte header followed by 16-bit samples; null
     * entries never reach here because the linear-format check rejects them.
     */
    private static byte[] mergeWavForFormatLinear(List<byte[]> wavList) {
        try (ByteArrayOutputStream fileBuffer = new ByteArrayOutputStream()) {
            long[] fsize = new long[wavList.size()];
            int pcmlength = 0;
            for (int i = 0; i < wavList.size(); i++) {
                // Sample count per file: two bytes per sample, rounded down, so an odd trailing
                // byte is not copied.
                fsize[i] = (wavList.get(i).length - 44) / 2;
                pcmlength += wavList.get(i).length - 44;
            }
            ByteArrayInputStream[] out = new ByteArrayInputStream[wavList.size()];
            int wavSampleRate = 0;
            // Only the last file's sample rate (offset 24) is kept; its stream skips 24, reads 4
            // and skips 16 so it too ends at byte 44.
            for (int i = 0; i < wavList.size(); i++) {
                out[i] = new ByteArrayInputStream(wavList.get(i));
                if (i == wavList.size() - 1) {
                    out[i].skip(24);
                    byte[] wavData = new byte[4];
                    out[i].read(wavData);
                    wavSampleRate = ByteBuffer.wrap(wavData).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    out[i].skip(16);
                } else {
                    out[i].skip(44);
                }
            }
            byte[] header = new byte[44];
            long datalength = pcmlength;
            // RIFF size is the data size plus the remaining 36 header bytes. Example: two files of
            // 1000 payload bytes give 2000 and 2036.
            long totaldatalength = datalength + 36;

            long longValue = wavSampleRate;
            long channels = 1;
            int totaldatalen = 16;
            // Byte rate is rate times channels times 16 bits over 8. Example: 8000 Hz mono gives
            // 16000.
            long byteRate = (longValue * channels * totaldatalen) / 8;

            header[0] = 'R';
            header[1] = 'I';
            header[2] = 'F';
            header[3] = 'F';
            header[4] = (byte) (totaldatalength & 0xff);
            header[5] = (byte) ((totaldatalength >> 8) & 0xff);
            header[6] = (byte) ((totaldatalength >> 16) & 0xff);
            header[7] = (byte) ((totaldatalength >> 24) & 0xff);
            header[8] = 'W';
            header[9] = 'A';
            header[10] = 'V';
            header[11] = 'E';
            header[12] = 'f';
            header[13] = 'm';
            header[14] = 't';
            header[15] = ' ';
            // fmt chunk size 16, format 1 (PCM), 1 channel.
            header[16] = 16;
            header[17] = 0;
            header[18] = 0;
            header[19] = 0;
            header[20] = 1;
            header[21] = 0;
            header[22] = 1;
            header[23] = 0;
            header[24] = (byte) (longValue & 0xff);
            header[25] = (byte) ((longValue >> 8) & 0xff);
            header[26] = (byte) ((longValue >> 16) & 0xff);
            header[27] = (byte) ((longValue >> 24) & 0xff);
            header[28] = (byte) (byteRate & 0xff);
            header[29] = (byte) ((byteRate >> 8) & 0xff);
            header[30] = (byte) ((byteRate >> 16) & 0xff);
            header[31] = (byte) ((byteRate >> 24) & 0xff);
            // Block align: 1 channel times 2 bytes per sample.
            header[32] = (byte) (1 * 16 / 8);
            header[33] = 0;
            header[34] = 16;
            header[35] = 0;
            header[36] = 'd';
            header[37] = 'a';
            header[38] = 't';
            header[39] = 'a';
            header[40] = (byte) (datalength & 0xff);
            header[41] = (byte) ((datalength >> 8) & 0xff);
            header[42] = (byte) ((datalength >> 16) & 0xff);
            header[43] = (byte) ((datalength >> 24) & 0xff);

            fileBuffer.write(header);

            int interupedIndex = 0;
            for (int i = 0; i < wavList.size(); i++) {
                for (int j = 0; j < (int) fsize[i]; j++) {
                    // Each sample is read as two bytes and written back little-endian after a
                    // float round trip through the same constant and a cast to short.
                    byte[] buf = new byte[] {(byte) out[i].read(), (byte) out[i].read()};
                    short val = ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN).getShort();
                    val = (short) (val / 37268.0F * 37268.0F);
                    ByteBuffer b = ByteBuffer.allocate(2);
                    b.order(ByteOrder.LITTLE_ENDIAN); // the initial order is always BIG_ENDIAN.
                    b.putShort(val);
                    fileBuffer.write(b.array(), interupedIndex, 2);
                }
            }

            for (int i = 0; i < wavList.size(); i++) {
                out[i].close();
            }
            fileBuffer.flush();
            return fileBuffer.toByteArray();

        } catch (FileNotFoundException fnfException) {
            TeamsLogger.INSTANCE.error(UTILS_TAG, fnfException, "WavMergeUtil.mergeWavForFormatLinear,"
                    + "IOException " + fnfException.getMessage() + Arrays.toString(fnfException.getStackTrace()));
        } catch (IOException ioException) {
            TeamsLogger.INSTANCE.error(UTILS_TAG, ioException, "WavMergeUtil.mergeWavForFormatLinear,"
                    + "Exception" + ioException.getMessage() + Arrays.toString(ioException.getStackTrace()));
        }
        return null;
    }

    /**
     * Parses one WAV byte array once, in the constructor, and keeps only the payload of its data
     * chunk plus the total input size.
     */
    public static class VvmAttachmentStream {
        private byte[] data;
        private int totalSize;
        private short format;

        VvmAttachmentStream(byte[] wavData) {
            // With null input, data stays null and totalSize 0, so every getter returns null or 0.
            if (wavData != null) {
                parseData(wavData);
            }
        }

        int getHeadSize() {
            if (data != null) {
                return totalSize - data.length;
            }
            return 0;
        }

        byte[] getData() {
            return data;
        }

        int getDataLength() {
            if (data != null) {
                return data.length;
            }
            return 0;
        }

        private void parseData(byte[] wavData) {
            try (InputStream input = new ByteArrayInputStream(wavData)) {
                // For a ByteArrayInputStream the bytes still available are the whole array length
                // at this point.
                totalSize = input.available();
                int  chunkSize;
                byte[]  chunk = new byte[4];
                // check if it's valid wav file
                input.read(chunk);
                // checkEqual compares each byte with the character code of the tag.
                if (!checkEqual(chunk, "RIFF")) {
                    throw (new IOException("RIFF not present, invalidate file format"));
                }

                // skip chunk size and wave field, and no need to check it
                input.skip(4 + 4);
                // parse subchunks
                while (input.read(chunk) != -1) {
                    chunkSize = readInt(input);
                    if (checkEqual(chunk, "fmt ")) {
                        // Only the format code is read; the rest of the fmt body is skipped. If no
                        // fmt chunk comes before data, format stays 0 and the data chunk is
                        // skipped.
                        format = readShort(input);
                        // skip remaining sub-chunk data
                        input.skip(chunkSize - 2);
                    } else if (checkEqual(chunk, "data")) {
                        if (format == AUDIO_FORMAT_A_LAW) {
                            // The A-law branch ignores chunkSize and converts every remaining byte
                            // of the input, including anything after the data chunk.
                            convertALawToULaw(input);
                        } else if (format == AUDIO_FORMAT_U_LAW) {
                            if (chunkSize < 0) {
                                throw new IOException("Invalid data chunk size: " + chunkSize);
                            }
                            // The payload is capped at the bytes left, so a size larger than the
                            // remaining input yields a shorter array instead of a read past the
                            // end.
                            data = new byte[Math.min(chunkSize, input.available())];
                            input.read(this.data);
                        } else {
                            input.skip(chunkSize);
                            TeamsLogger.INSTANCE.debug("VvmAttachmentStream","parse data, unsupported audio format: " + format);
                        }
                    } else {
                        input.skip(chunkSize);
                    }
                }
            } catch (IOException ioException) {
                TeamsLogger.INSTANCE.error(UTILS_TAG, ioException,
                        "WavMergeUtil.VvmAttachmentStream,IOException" + ioException.getMessage()
                                + Arrays.toString(ioException.getStackTrace()));
                // Any parse error clears the payload, so callers see null data and zero lengths.
                clean();
            }
        }

        private void convertALawToULaw(InputStream input) throws IOException {
            this.data = new byte[input.available()];
            int i = 0;
            // The loop ends only when the input is exhausted, filling exactly the array sized from
            // available().
            while (input.available() > 0) {
                this.data[i] = (byte) G711.alaw2ulaw(input.read() & 0xFF);
                i++;
            }
        }

        private void clean() {
            data = null;
            totalSize = 0;
        }

        private int readInt(InputStream input) throws IOException {
            // Assembles a little-endian 32-bit value, lowest byte first.
            return input.read() | (input.read() << 8) | (input.read() << 16) | (input.read() << 24);
        }

        private static short readShort(InputStream input) throws IOException {
            // Assembles a little-endian 16-bit value.
            return (short) (input.read() | (input.read() << 8));
        }

        private boolean checkEqual(byte[] left, String right) {
            if (left.length != right.length()) {
                return false;
            }
            for (int i = 0; i < right.length(); i++) {
                if (left[i] != right.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
    }
}
