/*
 * Reads video dimensions, duration and a frame through MediaMetadataRetriever. Each method creates
 * its own retriever, sets the source, extracts what it needs and releases the retriever in a
 * finally block, so no retriever outlives a call. Failures are printed and turn into null, while a
 * missing or unparseable duration alone becomes zero. The two getVideoHeightWidthDuration
 * overloads bundle their results into MediaData and swap width and height for rotated videos; the
 * single-value getters return raw metadata without that swap.
 */
package com.pellatra.frame_bus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class MediaUtils {

    public static MediaData getVideoHeightWidthDuration(String video) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(video);
            Bitmap bitmap = media.getFrameAtTime();

            String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = media
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = media
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A rotation of 90 or 270 means the stored frame is sideways, so the pair is swapped:
            // a 1920x1080 video with rotation 90 yields width "1080" and height "1920".
            if ("90".equals(rotation) || "270".equals(rotation)) {
                String tempWidth = width;
                width = height;
                height = tempWidth;
            }

            int duration;

            try {
                // Milliseconds are divided by 1000 with integer division, so 5999 ms gives 5
                // seconds; a missing key makes parseInt throw and the catch sets 0.
                duration = Integer.parseInt(media
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            } catch (Exception e) {
                duration = 0;
            }

            return new MediaData(width, height, duration,bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            // release() runs on success and failure alike; its own RuntimeException is caught here
            // so it cannot replace the value already being returned.
            try {
                media.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the one-argument overload, but the source is passed as a URI string with an
     * empty header map.
     */
    public static MediaData getVideoHeightWidthDuration(Context context,String video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video, new HashMap<String, String>());
            Bitmap bitmap = retriever.getFrameAtTime();

            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                String tempWidth = width;
                width = height;
                height = tempWidth;
            }

            int duration;

            try {
                duration = Integer.parseInt(retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            } catch (Exception e) {
                duration = 0;
            }

            return new MediaData(width, height, duration,bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Holder returned by getVideoHeightWidthDuration; width and height stay the metadata strings
     * and may be null if a key is absent, and duration is in whole seconds.
     */
    public static class MediaData {
        public String width;
        public String height;
        public int duration;
        public Bitmap bitmap;

        public MediaData() {
        }

        public MediaData(String width, String height, int duration,Bitmap bitmap) {
            this.width = width;
            this.height = height;
            this.duration = duration;
            this.bitmap = bitmap;
        }
    }

    /**
     * Returns the frame the retriever picks by default, or null when the source cannot be opened
     * or read.
     */
    public static Bitmap getVideoFrameBitmap(String video) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Height as stored in the metadata, with no rotation swap, or null on failure.
     */
    public static String getVideoHeight(String video) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(video);
            return  media
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Width as stored, unswapped; null on failure.
     */
    public static String getVideoWidth(String video) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(video);
            return  media
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns whole seconds as a string, "0" when the duration key is missing or unparseable, and
     * null only when setDataSource or another step outside the inner try fails.
     */
    public static String getVideoDuration(String video) {
        String duration;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(video);
            try {
                duration = String.valueOf(Integer.parseInt(media
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
            } catch (Exception e) {
                duration = String.valueOf(0);
            }
            return duration;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }


}
