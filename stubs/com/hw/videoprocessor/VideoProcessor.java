// Stand-in for VideoProcessor (com.hw.videoprocessor, not available): re-encodes a video with
// Android's media API (MediaExtractor, MediaCodec, MediaMuxer) to H.264 in MP4 at the asked size,
// bitrate, frame rate and key-frame interval, copying the audio track as it is. When the video
// already fits (H.264, same size, bitrate not above the asked one) its tracks are copied into the
// output without re-encoding. Frames are scaled in software between the decoder's and the
// encoder's YUV 4:2:0 images. The progress listener hears the share done, 0 to 1.
package com.hw.videoprocessor;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class VideoProcessor {
    private static final long TIMEOUT_US = 10_000;

    private VideoProcessor() {
    }

    /**
     * The context is ignored in this stub, unlike the library, whose Processor keeps it for
     * reading inputs given as a Uri.
     */
    public static Processor processor(Context context) {
        return new Processor();
    }

    public static final class Processor {
        private String input;
        private String output;
        private int frameRate;
        private int iFrameInterval = 1;
        private int outWidth;
        private int outHeight;
        private int bitrate;
        private VideoProgressListener listener;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Processor iFrameInterval(int iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        /** Bits per second of the output video, clamped to what the encoder supports. */
        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            try {
                new Job(this).run();
            } catch (Exception | Error e) {
                new File(output).delete();
                throw e;
            }
        }
    }

    /** One run of a Processor's settings. */
    private static final class Job {
        private final Processor p;
        private final int videoTrack;
        private final int audioTrack;
        private final MediaFormat videoFormat;
        private final long durationUs;
        private float lastProgress = -1;

        Job(Processor p) throws IOException {
            this.p = p;
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(p.input);
                int video = -1;
                int audio = -1;
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    if (mime == null) continue;
                    if (video < 0 && mime.startsWith("video/")) video = i;
                    if (audio < 0 && mime.startsWith("audio/")) audio = i;
                }
                if (video < 0) throw new IOException("No video track in " + p.input);
                videoTrack = video;
                audioTrack = audio;
                videoFormat = extractor.getTrackFormat(video);
                durationUs = videoFormat.containsKey(MediaFormat.KEY_DURATION)
                        ? videoFormat.getLong(MediaFormat.KEY_DURATION) : 0;
            } finally {
                extractor.release();
            }
        }

        void run() throws IOException {
            int width = videoFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = videoFormat.getInteger(MediaFormat.KEY_HEIGHT);
            int outWidth = even(p.outWidth > 0 ? p.outWidth : width);
            int outHeight = even(p.outHeight > 0 ? p.outHeight : height);
            MediaMuxer muxer = new MediaMuxer(p.output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            try {
                muxer.setOrientationHint(rotation());
                int audioOut = audioTrack >= 0 ? muxer.addTrack(trackFormat(audioTrack)) : -1;
                if (fits(width, height, outWidth, outHeight)) {
                    int videoOut = muxer.addTrack(videoFormat);
                    muxer.start();
                    copySamples(videoTrack, muxer, videoOut, true);
                } else {
                    transcode(muxer, outWidth, outHeight);
                }
                if (audioOut >= 0) copySamples(audioTrack, muxer, audioOut, false);
                muxer.stop();
            } finally {
                muxer.release();
            }
            progress(1f);
        }

        private boolean fits(int width, int height, int outWidth, int outHeight) {
            boolean avc = MediaFormat.MIMETYPE_VIDEO_AVC.equals(videoFormat.getString(MediaFormat.KEY_MIME));
            return avc && width == outWidth && height == outHeight && (p.bitrate <= 0 || inputBitrate() <= p.bitrate);
        }

        /** The video track's bitrate, or the whole file's when the track does not say. */
        private long inputBitrate() {
            if (videoFormat.containsKey(MediaFormat.KEY_BIT_RATE)) return videoFormat.getInteger(MediaFormat.KEY_BIT_RATE);
            if (durationUs <= 0) return Long.MAX_VALUE;
            return new File(p.input).length() * 8 * 1_000_000 / durationUs;
        }

        private int rotation() {
            if (videoFormat.containsKey(MediaFormat.KEY_ROTATION)) return videoFormat.getInteger(MediaFormat.KEY_ROTATION);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(p.input);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                return value == null ? 0 : Integer.parseInt(value);
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                    // nothing left to free
                }
            }
        }

        private MediaFormat trackFormat(int track) throws IOException {
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(p.input);
                return extractor.getTrackFormat(track);
            } finally {
                extractor.release();
            }
        }

        /** Copies one track's samples as they are; the video copy reports progress. */
        private void copySamples(int track, MediaMuxer muxer, int outTrack, boolean reportProgress) throws IOException {
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(p.input);
                extractor.selectTrack(track);
                MediaFormat format = extractor.getTrackFormat(track);
                int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                        ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
                ByteBuffer buffer = ByteBuffer.allocate(capacity);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) break;
                    info.set(0, size, extractor.getSampleTime(),
                            (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                    muxer.writeSampleData(outTrack, buffer, info);
                    if (reportProgress) progressAt(info.presentationTimeUs);
                    extractor.advance();
                }
            } finally {
                extractor.release();
            }
        }

        private void transcode(MediaMuxer muxer, int outWidth, int outHeight) throws IOException {
            int frameRate = p.frameRate > 0 ? p.frameRate
                    : videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE) ? videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;
            MediaFormat encodeFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, outWidth, outHeight);
            encodeFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            encodeFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            encodeFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, p.iFrameInterval);

            MediaExtractor extractor = new MediaExtractor();
            MediaCodec decoder = null;
            MediaCodec encoder = null;
            try {
                extractor.setDataSource(p.input);
                extractor.selectTrack(videoTrack);
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                int requested = p.bitrate > 0 ? p.bitrate : (int) Math.min(inputBitrate(), Integer.MAX_VALUE);
                encodeFormat.setInteger(MediaFormat.KEY_BIT_RATE, encoder.getCodecInfo()
                        .getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).getVideoCapabilities()
                        .getBitrateRange().clamp(requested));
                encoder.configure(encodeFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();
                MediaFormat decodeFormat = extractor.getTrackFormat(videoTrack);
                decodeFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                decoder = MediaCodec.createDecoderByType(decodeFormat.getString(MediaFormat.KEY_MIME));
                decoder.configure(decodeFormat, null, null, 0);
                decoder.start();
                pump(extractor, decoder, encoder, muxer, outWidth, outHeight, 1_000_000L / frameRate);
            } finally {
                if (decoder != null) {
                    decoder.release();
                }
                if (encoder != null) {
                    encoder.release();
                }
                extractor.release();
            }
        }

        /** Runs extractor → decoder → scaler → encoder → muxer until the encoder ends its stream. */
        private void pump(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder, MediaMuxer muxer,
                          int outWidth, int outHeight, long frameIntervalUs) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            Encoded encoded = new Encoded(encoder, muxer);
            boolean inputDone = false;
            boolean decodeDone = false;
            long nextFrameUs = Long.MIN_VALUE;
            while (true) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                if (!decodeDone) {
                    int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (index >= 0) {
                        boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        // Frames closer than the asked frame rate allows are dropped.
                        if (info.size > 0 && info.presentationTimeUs >= nextFrameUs) {
                            nextFrameUs = info.presentationTimeUs + frameIntervalUs;
                            int encodeIndex = encoded.inputBuffer();
                            scale(decoder.getOutputImage(index), encoder.getInputImage(encodeIndex));
                            encoder.queueInputBuffer(encodeIndex, 0, outWidth * outHeight * 3 / 2, info.presentationTimeUs, 0);
                            progressAt(info.presentationTimeUs);
                        }
                        decoder.releaseOutputBuffer(index, false);
                        if (end) {
                            encoder.queueInputBuffer(encoded.inputBuffer(), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            decodeDone = true;
                        }
                    }
                }
                if (encoded.drain(decodeDone ? TIMEOUT_US : 0)) return;
            }
        }

        /** The encoder's side: its output goes to the muxer, which starts once the format is known. */
        private static final class Encoded {
            private final MediaCodec encoder;
            private final MediaMuxer muxer;
            private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            private int track = -1;

            Encoded(MediaCodec encoder, MediaMuxer muxer) {
                this.encoder = encoder;
                this.muxer = muxer;
            }

            /** An input buffer index, writing out encoded frames while the encoder has none free. */
            int inputBuffer() {
                int index;
                while ((index = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
                    drain(0);
                }
                return index;
            }

            /** Writes out what the encoder has ready; true once it has ended its stream. */
            boolean drain(long timeoutUs) {
                while (true) {
                    int index = encoder.dequeueOutputBuffer(info, timeoutUs);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        track = muxer.addTrack(encoder.getOutputFormat());
                        muxer.start();
                    } else if (index >= 0) {
                        boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                        if (!config && info.size > 0) muxer.writeSampleData(track, encoder.getOutputBuffer(index), info);
                        encoder.releaseOutputBuffer(index, false);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return true;
                    } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        return false;
                    }
                }
            }
        }

        /** Nearest-neighbour scaling of each YUV 4:2:0 plane from the source crop to the whole target. */
        private static void scale(Image src, Image dst) {
            Rect crop = src.getCropRect();
            for (int plane = 0; plane < 3; plane++) {
                int shift = plane == 0 ? 0 : 1;
                Image.Plane from = src.getPlanes()[plane];
                Image.Plane to = dst.getPlanes()[plane];
                ByteBuffer in = from.getBuffer();
                ByteBuffer out = to.getBuffer();
                int srcLeft = crop.left >> shift;
                int srcTop = crop.top >> shift;
                int srcW = crop.width() >> shift;
                int srcH = crop.height() >> shift;
                int dstW = dst.getWidth() >> shift;
                int dstH = dst.getHeight() >> shift;
                for (int y = 0; y < dstH; y++) {
                    int srcRow = (srcTop + y * srcH / dstH) * from.getRowStride();
                    int dstRow = y * to.getRowStride();
                    for (int x = 0; x < dstW; x++) {
                        byte value = in.get(srcRow + (srcLeft + x * srcW / dstW) * from.getPixelStride());
                        out.put(dstRow + x * to.getPixelStride(), value);
                    }
                }
            }
        }

        private void progressAt(long presentationTimeUs) {
            if (durationUs > 0) progress(Math.min(1f, (float) presentationTimeUs / durationUs));
        }

        private void progress(float value) {
            // Told only when the share grows by a percent or more, and at the end.
            if (p.listener != null && (value >= lastProgress + 0.01f || (value == 1f && lastProgress < 1f))) {
                lastProgress = value;
                p.listener.onProgress(value);
            }
        }

        private static int even(int value) {
            return value & ~1;
        }
    }
}
