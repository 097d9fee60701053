/*
 * Builds single WAV byte arrays from several recordings and produces PCM WAV headers. mergeWav is
 * the entry point. If every input has the linear PCM format code at byte 20, each input loses its
 * 44-byte header and the bodies are joined behind one new header. Otherwise each input first goes
 * through convertAudio, which reads the RIFF header through extractData and getAudioFormat and
 * expands A-law or μ-law bodies into 16-bit samples. generatePCMHeader builds the header for
 * merging, conversion, createWavByPCM and writeWaveFileHeader, and the object keeps no mutable
 * state.
 */
package com.daltadex.teams.util

import com.daltadex.teams.logging.TeamsLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.xor
import java.io.FileOutputStream
import java.io.IOException

object WavUtil {

    /**
     * Byte offset of the format code in a canonical header; extractData also reads the channel
     * count at +2 and the sample rate at +4 from here.
     */
    private const val AUDIO_FORMAT_OFFSET = 20

    // for linear pcm
    private const val AUDIO_FORMAT_LINEAR = 1

    // a law
    private const val AUDIO_FORMAT_A_LAW = 6

    // u law
    private const val AUDIO_FORMAT_U_LAW = 7

    /**
     * A single input is returned as is, with no format check. With several inputs, the linear
     * check after conversion decides the result: null is returned when any input is still not
     * linear, such as G729 or an unrecognized header, which convertAudio passes through unchanged.
     * An empty list passes the linear check and yields a 44-byte header with data size 0.
     */
    fun mergeWav(audioDataList: List<ByteArray>): ByteArray? {
        return if (audioDataList.size == 1) {
            audioDataList[0]
        } else if (isAllVideoFormatLinear(audioDataList)) {
            mergeWavForFormatLinear(audioDataList)
        } else {
            val convertedToPCMAudioList = audioDataList.map { convertAudio(it) }
            if (isAllVideoFormatLinear(convertedToPCMAudioList)) {
                mergeWavForFormatLinear(convertedToPCMAudioList)
            } else null
        }
    }

    /**
     * Only the low byte of the two-byte format code is compared with 1, and inputs of 20 bytes or
     * fewer fail. An empty list returns true.
     */
    private fun isAllVideoFormatLinear(audioDataList: List<ByteArray>): Boolean {
        for (data in audioDataList) {
            if (data.isEmpty() || data.size <= AUDIO_FORMAT_OFFSET ||
                data[AUDIO_FORMAT_OFFSET] != AUDIO_FORMAT_LINEAR.toByte()
            ) {
                return false
            }
        }
        return true
    }

    // supports wav linear PCM Format and removes header of each wav data
    @Suppress("LongMethod", "TooGenericExceptionCaught")
    private fun mergeWavForFormatLinear(audioDataList: List<ByteArray>): ByteArray? {
        return try {
            // The data size is the sum of each input length minus 44; inputs of 1044 and 2044
            // bytes give 3000.
            ByteArrayOutputStream().use { outputStream ->
                // need remove header of every audio
                val dataSize = audioDataList.fold(0) { size, audioBuffer ->
                    size + audioBuffer.size - OFFSET
                }

                TeamsLogger.debug(WAV_UTIL_TAG, "merge all audio data with total data size: $dataSize")

                // The header always uses the defaults of 16 bits, 8000 Hz and mono, whatever the
                // inputs declare.
                val pcmHeader = generatePCMHeader(dataSize)
                outputStream.write(pcmHeader)

                // Each body is taken from byte 44 on, so inputs are expected to carry a header of
                // exactly 44 bytes.
                audioDataList.forEach { audioBuffer ->
                    val newBuffer = audioBuffer.sliceArray(OFFSET until audioBuffer.size)
                    outputStream.write(newBuffer)
                }

                outputStream.flush()
                outputStream.toByteArray()
            }
        } catch (exp: FileNotFoundException) {
            TeamsLogger.error(WAV_UTIL_TAG, exp, "WavMergeUtil.mergeWavForFormatLinear,IOException: ${exp.message}, ${exp.stackTrace}")
            null
        } catch (exp: IOException) {
            TeamsLogger.error(WAV_UTIL_TAG, exp, "WavMergeUtil.mergeWavForFormatLinear,Exception: ${exp.message}, ${exp.stackTrace}")
            null
        }
    }

    /**
     * Only A-law and μ-law input is rewritten; empty, unrecognized, G729 and linear PCM data come
     * back unchanged.
     */
    private fun convertAudio(audioData: ByteArray): ByteArray {
        if (audioData.isEmpty()) return audioData

        val format = extractData(audioData)
        TeamsLogger.debug(WAV_UTIL_TAG, "Audio format is $format")

        if (format == AudioFormat.AUDIO_FORMAT_UNKNOWN) return audioData

        if (format != AudioFormat.AUDIO_FORMAT_G729 &&
            format != AudioFormat.AUDIO_FORMAT_A_LAW_8KHZ &&
            format != AudioFormat.AUDIO_FORMAT_MU_LAW_8KHZ
        ) {
            TeamsLogger.debug(WAV_UTIL_TAG, "Audio format: $format is not support to convert.")
            return audioData
        }

        return when (format) {
            AudioFormat.AUDIO_FORMAT_A_LAW_8KHZ -> {
                convertAlawToPCM(audioData)
            }
            AudioFormat.AUDIO_FORMAT_MU_LAW_8KHZ -> {
                convertUlawToPCM(audioData)
            }
            else -> {
                audioData
            }
        }
    }

    /**
     * Needs at least 64 bytes, a leading "RIFF" tag and a "data" tag found by getOffsetStart; any
     * failure gives AUDIO_FORMAT_UNKNOWN. The format code, channel count and sample rate are read
     * at the fixed offsets 20, 22 and 24, which assumes the fmt chunk follows the WAVE tag
     * directly.
     */
    private fun extractData(audioData: ByteArray): AudioFormat {
        if (audioData.size < HEADER_LENGTH) return AudioFormat.AUDIO_FORMAT_UNKNOWN

        val header = audioData.toList().slice(0..(HEADER_LENGTH - 1))
        // check wav file format
        val buffer = header.subList(0, 4).toByteArray()
        if (!buffer.contentEquals("RIFF".toByteArray())) {
            TeamsLogger.debug(WAV_UTIL_TAG, "Supported audio format")
            return AudioFormat.AUDIO_FORMAT_UNKNOWN
        }

        // find data part and position of sample, if missing, cannot specify the offset position and it is not wav file
        if (getOffsetStart(audioData) == 0) return AudioFormat.AUDIO_FORMAT_UNKNOWN

        // fmt audio data
        // size offset 16-19 (4)
        // audio format offset 20-21 (2) default little endian
        // number of channels offset 22-23 (2) default little endian
        // sample rate offset 24-27 (4) default little endian
        val numericAudioFormat = readLittleEndian(header, AUDIO_FORMAT_OFFSET, 2)
        val numberOfChannels = readLittleEndian(header, AUDIO_FORMAT_OFFSET + 2, 2)
        val sampleRate = readLittleEndian(header, AUDIO_FORMAT_OFFSET + 4, 4)

        return getAudioFormat(numericAudioFormat, numberOfChannels, sampleRate)
    }

    /**
     * Builds an unsigned little-endian value by walking from the last byte to the first; bytes
     * 0x40, 0x1F give 0x1F40 = 8000. Masking with 0xFF stops a negative byte from sign-extending.
     */
    private fun readLittleEndian(bytes: List<Byte>, start: Int, length: Int): Int {
        var value = 0
        for (i in length - 1 downTo 0) {
            value = (value shl 8) or (bytes[start + i].toInt() and 0xFF)
        }
        return value
    }

    /**
     * Linear PCM is recognized only at 8000 or 16000 Hz. The A-law and μ-law codes map to their
     * formats without any channel or rate check. The listed g729 codes count only for mono 8000
     * Hz, and everything else is unknown.
     */
    @Suppress("ComplexMethod")
    private fun getAudioFormat(numericAudioFormat: Int, numberOfChannels: Int, sampleRate: Int): AudioFormat {
        TeamsLogger.debug(
            WAV_UTIL_TAG,
            "get audio format with numericAudioFormat: $numericAudioFormat, " +
                "numberOfChannels: $numberOfChannels, sampleRate: $sampleRate"
        )
        return when (numericAudioFormat) {
            AUDIO_FORMAT_LINEAR -> {
                when (sampleRate) {
                    8000 -> AudioFormat.AUDIO_FORMAT_PCM_8KHZ
                    16000 -> AudioFormat.AUDIO_FORMAT_PCM_16KHZ
                    else -> AudioFormat.AUDIO_FORMAT_UNKNOWN
                }
            }
            AUDIO_FORMAT_A_LAW -> AudioFormat.AUDIO_FORMAT_A_LAW_8KHZ
            AUDIO_FORMAT_U_LAW -> AudioFormat.AUDIO_FORMAT_MU_LAW_8KHZ
            // g729
            131, 140, 307, 308, 41219 -> {
                return if (numberOfChannels == 1 && sampleRate == 8000) {
                    AudioFormat.AUDIO_FORMAT_G729
                } else {
                    AudioFormat.AUDIO_FORMAT_UNKNOWN
                }
            }
            else -> AudioFormat.AUDIO_FORMAT_UNKNOWN
        }
    }

    // find data part and get position of sample, if missing, cannot specify the offset position and it is not wav file
    private fun getOffsetStart(audioData: ByteArray): Int {
        // ISO-8859-1 maps each byte to one char, so the string index equals the byte offset within
        // the first 64 bytes. Callers must ensure at least 64 bytes, since the slice fails
        // otherwise. The result skips the four tag bytes and four size bytes, so a canonical
        // header with "data" at 36 gives 44. A tag at index 0, or no tag, yields 0, which callers
        // treat as not a WAV.
        val header = audioData.toList().slice(0..(HEADER_LENGTH - 1))
        val dataOffset = String(header.toByteArray(), Charsets.ISO_8859_1).indexOf("data", 0, false)
        val offsetPosition: Int = if (dataOffset <= 0) {
            0
        } else {
            dataOffset + 8
        }

        TeamsLogger.debug(WAV_UTIL_TAG, "data offset start position is: $offsetPosition")
        return offsetPosition
    }

    /**
     * The body after the data tag is expanded from one byte to one 16-bit sample and rewrapped
     * with a fresh 8000 Hz mono 16-bit header, so a 100-byte body becomes 44 + 200 bytes.
     */
    private fun convertAlawToPCM(audioData: ByteArray): ByteArray {
        TeamsLogger.debug(WAV_UTIL_TAG, "Start to convert audio from Alaw to PCM with size: ${audioData.size}")
        val totalAudioLength = audioData.size
        val offsetStart = getOffsetStart(audioData)
        val bodyLength = totalAudioLength - offsetStart

        val byteData = audioData.slice(offsetStart until totalAudioLength).toByteArray()
        val bodyBuffer = alaw2linear(byteData, bodyLength)

        return formatOutputBuffer(bodyBuffer)
    }

    /**
     * Same flow as convertAlawToPCM, with μ-law expansion.
     */
    private fun convertUlawToPCM(audioData: ByteArray): ByteArray {
        TeamsLogger.debug(WAV_UTIL_TAG, "Start to convert audio from Ulaw to PCM with size: ${audioData.size}")
        val totalAudioLength = audioData.size
        val offsetStart = getOffsetStart(audioData)
        val bodyLength = totalAudioLength - offsetStart

        val byteData = audioData.slice(offsetStart until totalAudioLength).toByteArray()
        val bodyBuffer = ulaw2linear(byteData, bodyLength)

        return formatOutputBuffer(bodyBuffer)
    }

    /**
     * Each byte is XORed with 0xD5. Then bit 7 gives the sign, bits 4-6 the segment and bits 0-3
     * the mantissa. The mantissa is shifted left by 4, then 8 is added in segment 0 or 0x108
     * otherwise, and segments above 1 shift further by segment minus 1. Input 0xE0 becomes 0x35:
     * segment 3, mantissa 5, (80 + 264) shl 2 = 1376. Input 0xD5 gives 8, and 0x55 gives -8.
     */
    private fun alaw2linear(dataBuffer: ByteArray, readBytes: Int): ShortArray {
        TeamsLogger.debug(WAV_UTIL_TAG, "Convert audio from Alaw to linear with data size: $readBytes")
        val result = ShortArray(readBytes)
        for (i in 0 until readBytes) {
            if (dataBuffer.isNotEmpty()) {
                val byte = (dataBuffer[i].xor(0xD5.toByte()))
                val bias = byte.and(0x80.toByte())
                val seg: Int = (byte.and(0x70.toByte()).toInt() shr 4) and 0x07
                var resultValue: Int = ((byte.and(0x0F.toByte())).toInt()) shl 4

                when (seg) {
                    0 -> resultValue += 8
                    else -> resultValue += 0x0108
                }

                if (seg > 1) {
                    resultValue = resultValue shl (seg - 1)
                }

                result[i] = if (bias == 0x00.toByte()) {
                    resultValue.toShort()
                } else {
                    (-resultValue).toShort()
                }
            }
        }
        return result
    }

    /**
     * Each byte is inverted. Bits 4-6 then pick the muLawExpLut entry and a mantissa shift of that
     * value plus 3, and a set bit 7 negates the result. Input 0xF0 inverts to 0x0F, giving 15 shl
     * 3 = 120; input 0x70 inverts to 0x8F and gives -120. The masks discard the sign extension
     * from toInt.
     */
    private fun ulaw2linear(dataBuffer: ByteArray, readBytes: Int): ShortArray {
        TeamsLogger.debug(WAV_UTIL_TAG, "Convert audio from Ulaw to linear with data size: $readBytes")
        val muLawExpLut: IntArray = intArrayOf(0, 132, 396, 924, 1980, 4092, 8316, 16764)
        val result = ShortArray(readBytes)
        var x: Short

        for (i in 0 until readBytes) {
            if (dataBuffer.isNotEmpty()) {
                val byte = dataBuffer[i].inv()
                x = ((muLawExpLut[(((byte.toInt()) shr 4) and 0x07)] +
                        ((((byte.toInt()) and 0x0F) shl ((((byte.toInt()) shr 4) and 0x07) + 3)).toShort())).toShort())

                result[i] = x
                if (((byte.toInt()) and 0x80) != 0) {
                    result[i] = (-x).toShort()
                }
            }
        }
        return result
    }

    /**
     * Output is the 44-byte header followed by each sample as two bytes, low byte first, so -8
     * (0xFFF8) becomes 0xF8, 0xFF. The header's data size is twice the sample count.
     */
    private fun formatOutputBuffer(bodyBuffer: ShortArray): ByteArray {
        TeamsLogger.debug(WAV_UTIL_TAG, "Output the converted audio buffer")
        // add audio header
        // generate the header to wav actually, just reuse the header of wav linear
        val header = generatePCMHeader(bodyBuffer.size * 2)

        val result = ByteArray(FRAME_LENGTH + bodyBuffer.size * 2)
        var bytesRead = 0

        for (byte in header) {
            result[bytesRead++] = byte
        }

        // then the samples, low byte first
        for (value in bodyBuffer) {
            result[bytesRead++] = (value.toByte()).and(0xFF.toByte())
            result[bytesRead++] = ((value.toInt()) shr 8).and(0xFF).toByte()
        }

        return result
    }

    /**
     * Prefixes raw PCM with a header built from the given parameters; an IOException yields an
     * empty array.
     */
    @Suppress("TooGenericExceptionCaught")
    fun createWavByPCM(dataBuffer: ByteArray, bitsPerSample: Int, sampleRate: Int, channels: Int): ByteArray {
        return try {
            ByteArrayOutputStream().use { outputStream ->
                val header = generatePCMHeader(dataSize = dataBuffer.size, bitsPerSample = bitsPerSample, sampleRate = sampleRate, channels = channels)
                outputStream.write(header)
                outputStream.write(dataBuffer)
                outputStream.flush()
                outputStream.toByteArray()
            }
        } catch (exp: FileNotFoundException) {
            TeamsLogger.error(WAV_UTIL_TAG, exp, "WavMergeUtil.createWavByPCM,IOException: ${exp.message}, ${exp.stackTrace}")
            ByteArray(0)
        } catch (exp: IOException) {
            TeamsLogger.error(WAV_UTIL_TAG, exp, "WavMergeUtil.createWavByPCM,Exception: ${exp.message}, ${exp.stackTrace}")
            ByteArray(0)
        }
    }

    /**
     * The buffer is sized from available() and filled by a single read call; a missing file or
     * read error is logged and yields an empty array.
     */
    @Suppress("TooGenericExceptionCaught")
    fun readWavFileToByteArray(file: File): ByteArray {
        try {
            FileInputStream(file).use { inputStream ->
                val bytes = ByteArray(inputStream.available())
                inputStream.read(bytes)
                inputStream.close()
                return bytes
            }
        } catch (exp: FileNotFoundException) {
            TeamsLogger.error(WAV_UTIL_TAG, exp, "WavMergeUtil.readWavFileToByteArray,IOException: ${exp.message}, ${exp.stackTrace}")
        } catch (exp: IOException) {
            TeamsLogger.error(WAV_UTIL_TAG, exp, "WavMergeUtil.readWavFileToByteArray,Exception: ${exp.message}, ${exp.stackTrace}")
        }
        return ByteArray(0)
    }

    /**
     * Lays out the canonical 44-byte RIFF/WAVE header in little-endian order. The RIFF size is
     * dataSize + 36, the bytes after the first eight, so dataSize 1000 is stored as 0x0C, 0x04, 0,
     * 0. With the defaults, the byte rate is 8000 * 1 * 16 / 8 = 16000 and the block align is 2.
     * Channels, block align and bits per sample each get one low byte and a zero high byte, so
     * they must stay below 256.
     */
    private fun generatePCMHeader(dataSize: Int, bitsPerSample: Int = 16, sampleRate: Int = 8000, channels: Int = 1): ByteArray {
        TeamsLogger.debug(WAV_UTIL_TAG, "generate pcm header")
        // generating header of WAV
        val header = ByteArray(FRAME_LENGTH)
        val totalSize = dataSize + 36
        val bRate = sampleRate * channels * bitsPerSample / 8 // Byte Rate
        // RIFF WAV
        header[0] = 'R'.code.toByte()
        header[1] = 'I'.code.toByte()
        header[2] = 'F'.code.toByte()
        header[3] = 'F'.code.toByte()
        // Total Size
        header[4] = (totalSize and 0xff).toByte()
        header[5] = ((totalSize shr 8) and 0xff).toByte()
        header[6] = ((totalSize shr 16) and 0xff).toByte()
        header[7] = ((totalSize shr 24) and 0xff).toByte()
        // Format Header
        header[8] = 'W'.code.toByte()
        header[9] = 'A'.code.toByte()
        header[10] = 'V'.code.toByte()
        header[11] = 'E'.code.toByte()
        // Format Chunk Marker
        header[12] = 'f'.code.toByte()
        header[13] = 'm'.code.toByte()
        header[14] = 't'.code.toByte()
        header[15] = ' '.code.toByte()
        // Length of Format Data - 16 bit
        header[16] = 16
        header[17] = 0
        header[18] = 0
        header[19] = 0
        // Type of format (1 is PCM)  - 2 byte
        header[20] = 1
        header[21] = 0
        // Number of Channels  - 2 byte
        header[22] = channels.toByte()
        header[23] = 0
        // Sample Rate - 4 byte
        header[24] = (sampleRate and 0xff).toByte()
        header[25] = ((sampleRate shr 8) and 0xff).toByte()
        header[26] = ((sampleRate shr 16) and 0xff).toByte()
        header[27] = ((sampleRate shr 24) and 0xff).toByte()
        // (Sample Rate * Channels * Bits per Sample) / 8.
        header[28] = (bRate and 0xff).toByte()
        header[29] = ((bRate shr 8) and 0xff).toByte()
        header[30] = ((bRate shr 16) and 0xff).toByte()
        header[31] = ((bRate shr 24) and 0xff).toByte()
        header[32] = (channels * bitsPerSample / 8).toByte() // Block align - 2 byte
        header[33] = 0
        header[34] = bitsPerSample.toByte() // Bits per sample
        header[35] = 0
        // Data
        header[36] = 'd'.code.toByte()
        header[37] = 'a'.code.toByte()
        header[38] = 't'.code.toByte()
        header[39] = 'a'.code.toByte()
        // Data size
        header[40] = (dataSize and 0xff).toByte()
        header[41] = ((dataSize shr 8) and 0xff).toByte()
        header[42] = ((dataSize shr 16) and 0xff).toByte()
        header[43] = ((dataSize shr 24) and 0xff).toByte()
        return header
    }

    /**
     * Writes the 44-byte RIFF/WAVE header to the given stream
     *
     * @param output        The stream to write the header to
     * @param dataSize      The size of the audio data in bytes
     * @param sampleRate    The sample rate of the audio
     * @param channels      The number of channels (mono = 1, stereo = 2, etc.)
     * @param bitsPerSample The bits per sample of the audio
     */
    @Throws(IOException::class)
    fun writeWaveFileHeader(output: FileOutputStream, dataSize: Int, sampleRate: Int, channels: Int, bitsPerSample: Int) {
        // generatePCMHeader takes bitsPerSample before sampleRate, so the arguments are reordered
        // here; IOException propagates to the caller.
        val header = generatePCMHeader(dataSize, bitsPerSample, sampleRate, channels)
        output.write(header, 0, FRAME_LENGTH)
    }

    private const val WAV_UTIL_TAG = "Utils"
    /**
     * Header length removed from each input in mergeWavForFormatLinear.
     */
    private const val OFFSET = 44
    /**
     * Size of every header generatePCMHeader builds.
     */
    private const val FRAME_LENGTH = 44
    /**
     * Bytes of each input searched for the data tag and format fields; shorter inputs count as
     * unknown format.
     */
    private const val HEADER_LENGTH = 64
}
