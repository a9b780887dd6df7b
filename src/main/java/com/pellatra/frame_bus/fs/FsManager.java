/*
 * Wraps the FsApi service with multipart request building, local compression or thumbnailing, and
 * saving of downloaded bodies to disk. Upload methods turn each File into a part under fixed field
 * names. Threading varies: the general uploads subscribe on io and observe on the main thread, the
 * video upload only subscribes on io, and the single-image and private-image uploads add no
 * schedulers. The compress-and-upload chains run Luban or MediaMetadataRetriever inside
 * Flowable.create on io, then concatMap into an upload and copy server ids plus local sizes into
 * MediaInfo. Downloads stream the response to a file, either reporting progress or decrypting with
 * a key.
 */
package com.pellatra.frame_bus.fs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import timber.log.Timber;
import com.pellatra.frame_bus.FrameB;
import com.pellatra.frame_bus.api.FsApi;
import com.pellatra.frame_bus.api.result.DownloadResult;
import com.pellatra.frame_bus.api.result.FsResult;
import com.pellatra.frame_bus.api.result.FsWaterResult;
import com.pellatra.frame_bus.api.result.MediaInfo;
import com.pellatra.frame_bus.data.file.FileManager;
import com.pellatra.frame_bus.utils.FileUtils;
import com.pellatra.frame_bus.utils.encryption.AESUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

import top.zibin.luban.Luban;

public class FsManager {
    /**
     * Set once in the constructor; every network call goes through it.
     */
    private FsApi mFsApi;

    public FsManager(FsApi fsApi) {
        mFsApi = fsApi;
    }

    /**
     * Sends one file under form field "data", with the caller's name as the part filename; the
     * same name is also passed to the API call.
     */
    public Flowable<FsResult> fsUploadGeneral(String name, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("data", name, body);
        return mFsApi.fsUploadGeneral(name, part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One part per CompressFile, all under field "i", each filename being the file's own name with
     * ".jpg" appended even if it already ends so (photo.jpg becomes photo.jpg.jpg). Only file.file
     * is sent, never the thumbnail. Part order follows the list, which the compress chain relies
     * on to pair returned ids with files by index. An empty list sends zero parts.
     */
    public Flowable<FsResult> fsUploadMultiGeneral(List<CompressFile> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (CompressFile file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file.file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("i", file.file.getName() + ".jpg", body);
            parts.add(part);
        }
        return mFsApi.fsMultiGeneral(parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape as fsUploadGeneral, routed to the API's water variant and typed as
     * FsWaterResult.
     */
    public Flowable<FsWaterResult> fsUploadGeneralWater(String name, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("data", name, body);
        return mFsApi.fsUploadGeneralWater(name, part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds parts exactly as fsUploadMultiGeneral does; only the API method and result type
     * differ.
     */
    public Flowable<FsWaterResult> fsUploadMultiGeneralWater(List<CompressFile> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (CompressFile file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file.file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("i", file.file.getName() + ".jpg", body);
            parts.add(part);
        }
        return mFsApi.fsMultiGeneralWater(parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Uses the file's own name both as part filename and as the API argument. No schedulers are
     * applied, so the caller's subscribeOn decides where the request runs.
     */
    public Flowable<FsResult> fsUpload(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("data", file.getName(), body);
        return mFsApi.fsUploadImage(file.getName(), part);
    }

    /**
     * Two parts: the video under "video" and the image under "thumbnail", each with the name the
     * caller gives. It subscribes on io but has no observeOn, unlike the general uploads.
     */
    public Flowable<FsResult> fsUploadVideo(String name, File file, String thumbnailName, File thumbnailFile) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", name, body);
        parts.add(part);

        RequestBody thumbnailBody = RequestBody.create(MediaType.parse("multipart/form-data"), thumbnailFile);
        MultipartBody.Part thumbnailPart = MultipartBody.Part.createFormData("thumbnail", thumbnailName, thumbnailBody);
        parts.add(thumbnailPart);

        return mFsApi.fsUploadVideo(parts).subscribeOn(Schedulers.io());
    }

    /**
     * origin is optional: when null its part is left out and only medium and thumbnail are sent.
     * Each file is read fully into memory and replaced by the bytes AESUtil.encrypt returns, so
     * memory grows with file size. Part filenames get ".jpg" appended. medium and thumbnail have
     * their names read directly, so they must be non-null.
     */
    public Flowable<FsResult> fsUpload(File origin, File medium, File thumbnail) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (origin != null) {
            RequestBody originBody = RequestBody.create(MediaType.parse("multipart/form-data"), AESUtil.encrypt(FileUtils.getFileBytes(origin)));
            MultipartBody.Part originPart = MultipartBody.Part.createFormData("origin", origin.getName() + ".jpg", originBody);
            parts.add(originPart);
        }

        RequestBody mediumBody = RequestBody.create(MediaType.parse("multipart/form-data"), AESUtil.encrypt(FileUtils.getFileBytes(medium)));
        MultipartBody.Part mediumPart = MultipartBody.Part.createFormData("medium", medium.getName() + ".jpg", mediumBody);
        parts.add(mediumPart);

        RequestBody thumbnailBody = RequestBody.create(MediaType.parse("multipart/form-data"), AESUtil.encrypt(FileUtils.getFileBytes(thumbnail)));
        MultipartBody.Part thumbnailPart = MultipartBody.Part.createFormData("thumbnail", thumbnail.getName() + ".jpg", thumbnailBody);
        parts.add(thumbnailPart);

        return mFsApi.fsUploadPrivateImage(parts);
    }

    /**
     * Emits progress snapshots of one shared DownloadResult object and completes once the file is
     * written. Errors from the inner download are forwarded to this emitter, and cancelling it
     * disposes the inner download.
     */
    public Flowable<DownloadResult> downloadFile(final String url, final String fileName, final String fileDir) {
        return Flowable.create(new FlowableOnSubscribe<DownloadResult>() {
            @Override
            public void subscribe(final FlowableEmitter<DownloadResult> emitter) throws Exception {
                // One DownloadResult per subscription, seeded with name and directory so saveFile
                // can find the target and update percent and size in place.
                final DownloadResult downloadResult = new DownloadResult();
                downloadResult.fileName = fileName;
                downloadResult.fileDir = fileDir;
                // The map runs the progress saveFile, which writes the file and pushes onNext into
                // this same emitter from the io thread before the map returns.
                emitter.setDisposable(mFsApi.downloadFile(url).map(new Function<ResponseBody, File>() {
                            @Override
                            public File apply(ResponseBody responseBody) throws Exception {
                                return saveFile(responseBody, downloadResult, emitter);
                            }
                        }).subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                // Completion is signalled only after saveFile has returned the
                                // written file; the File value itself is not emitted.
                                emitter.onComplete();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        }));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Download without progress. When key is empty the body is copied as is; otherwise it is
     * decrypted with key before writing. Emits the saved File on the main thread.
     */
    public Flowable<File> downloadFile(final String url, final String fileName, final String fileDir, final String key) {
        return mFsApi.downloadFile(url).map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        return saveFile(responseBody, fileDir, fileName, key);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates fileDir with its parents when absent, then writes fileName inside it, overwriting
     * any existing file. Plain mode streams 2048-byte chunks. Decrypt mode first buffers the whole
     * body, because AESUtil.decrypt takes the complete cipher bytes, so memory use grows with the
     * download.
     */
    private File saveFile(ResponseBody body, String fileDir, String fileName, String key) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            @SuppressWarnings("unused")
            final long total = body.contentLength();
            File file = new File(fileDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File ret = new File(file, fileName);
            fos = new FileOutputStream(ret);

            if (TextUtils.isEmpty(key)) {
                //未加密
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } else {
               //当返回字节为aes加密字节时
                byte[] cipherFileBytes = FileUtils.readFully(is);
                byte[] fileBytes = AESUtil.decrypt(key, cipherFileBytes);
                fos.write(fileBytes, 0, fileBytes.length);
                fos.flush();
            }

            return ret;
        } finally {
            // Close failures are swallowed so they cannot replace the returned file or an
            // exception already in flight; the body and its stream close before the output file.
            try {
                body.close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Streams the body into downloadResult.fileDir/fileName and updates the shared DownloadResult
     * after each chunk. Directory creation and the close handling match the keyed saveFile.
     */
    private File saveFile(ResponseBody body, DownloadResult downloadResult, FlowableEmitter<DownloadResult> emitter) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            final long total = body.contentLength();
            long sum = 0;
            File file = new File(downloadResult.fileDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File ret = new File(file, downloadResult.fileName);
            fos = new FileOutputStream(ret);
            // Each read may return fewer than 2048 bytes; sum tracks the bytes written so far.
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // Progress is emitted while percent is not exactly 1.0f. Once sum equals total,
                // the last emission carries 1.0 and later reads emit nothing. Example: total 5000
                // read as 2048, 2048 and 904 emits 0.4096, 0.8192 and 1.0. Multiplying by 1.0f
                // makes the division float, so the long values are not truncated to 0.
                if (downloadResult.percent != 1.0f) {
                    downloadResult.fileSize = total;
                    downloadResult.percent = sum * 1.0f / total;
                    emitter.onNext(downloadResult);
                }
            }
            fos.flush();

            return ret;
        } finally {
            try {
                body.close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Delegates with from = 0, which reaches FileManager.saveVideo on success.
     */
    public Flowable<Object> thumbnailVideoAndUpload(final String filePath) {
        return thumbnailVideoAndUpload(0, filePath);
    }

    /**
     * Extracts a mini thumbnail and metadata on io, saves the thumbnail in the temp dir as
     * "video_thumbnail", then uploads video and thumbnail through fsUploadVideo. The create block
     * emits one CompressFile, so concatMap runs exactly one upload.
     */
    public Flowable<Object> thumbnailVideoAndUpload(final int from, final String filePath) {
        return Flowable.create(new FlowableOnSubscribe<CompressFile>() {
            @Override
            public void subscribe(FlowableEmitter<CompressFile> emitter) throws Exception {
                Timber.d("\u83b7\u53d6\u89c6\u9891\u7f29\u7565\u56fe:: " + filePath);
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(filePath);
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
                File file = FileUtils.saveBitmap2File(FrameB.get().file().getTempDir().getAbsolutePath(), thumb, "video_thumbnail");
                final CompressFile compressFile = new CompressFile();
                compressFile.file = new File(filePath);
                compressFile.fileThumbnail = file;
                // Width and height start as the thumbnail bitmap's size and are replaced by the
                // video's metadata below.
                compressFile.width = thumb.getWidth();
                compressFile.height = thumb.getHeight();
                // Parsing stops at the first failure: fields assigned before it keep their new
                // values and the rest keep the thumbnail size or a duration of 0. Duration "65432"
                // ms becomes 65 s by integer division.
                try {
                    String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    compressFile.duration = Integer.parseInt(duration) / 1000;
                    compressFile.width = Integer.parseInt(width);
                    compressFile.height = Integer.parseInt(height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Released once the metadata strings have been read.
                media.release();

                emitter.onNext(compressFile);
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<CompressFile, Publisher<?>>() {
            @Override
            public Publisher<FsResult> apply(final CompressFile compressFile) throws Exception {
                Timber.d("\u5f00\u59cb\u4e0a\u4f20\u89c6\u9891:: " + compressFile);
                // Part filenames are the original video's name and the saved thumbnail's name.
                return fsUploadVideo(compressFile.file.getName(), compressFile.file, compressFile.fileThumbnail.getName(), compressFile.fileThumbnail).map(new Function<FsResult, FsResult>() {
                    @Override
                    public FsResult apply(FsResult fsResult) throws Exception {
                        // On error code 0 the video is handed to FileManager.saveVideo with the
                        // caller's from value. The returned path, the object id and the size go
                        // into MediaInfo.
                        if (fsResult.getError() == 0) {
                            MediaInfo mediaInfo = new MediaInfo();
                            mediaInfo.objId = fsResult.getObj_id();
                            mediaInfo.filePath = FrameB.get().file().saveVideo(from, filePath);
                            mediaInfo.width = compressFile.width;
                            mediaInfo.height = compressFile.height;
                            mediaInfo.duration = compressFile.duration;
                            fsResult.setMediaInfo(mediaInfo);
                        }
                        // A fixed video directory on external storage is deleted after each mapped
                        // response, whatever its error code.
                        FileUtils.deleteFile(new File("/sdcard/CHUY/video"));
                        return fsResult;
                    }
                }).onErrorReturn(new Function<Throwable, FsResult>() {
                    @Override
                    public FsResult apply(Throwable throwable) throws Exception {
                        FsResult fsResult = new FsResult();
                        fsResult.setError(-1);
                        fsResult.setMessage(throwable.getMessage());
                        return fsResult;
                    }
                });
            }
        });
    }

    /**
     * Compresses one image with Luban's default settings, then uploads it through fsUploadGeneral.
     * There is no onErrorReturn, so failures arrive as onError.
     */
    public Flowable<Object> compressImageAndUpload(final String filePath) {
        return Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> emitter) throws Exception {
                Timber.d("\u5f00\u59cb\u56fe\u7247\u538b\u7f29:: " + filePath);
                File file = Luban.with(FrameB.get().getApplication()).get(filePath);
                emitter.onNext(file);
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<File, Publisher<?>>() {
            @Override
            public Publisher<FsResult> apply(File file) throws Exception {
                Timber.d("\u56fe\u7247\u538b\u7f29\u6210\u529f\uff0c\u5f00\u59cb\u4e0a\u4f20\u56fe\u7247:: " + file.getAbsolutePath());
                return fsUploadGeneral(file.getName(), file);
            }
        });
    }

    /**
     * Delegates with from = 0, the temp image directory.
     */
    public Flowable<Object> compressImageAndUpload(final List<String> files) {
        return compressImageAndUpload(0, files);
    }

    /**
     * from picks Luban's target directory: 0 writes to the temp image dir and 1 to the chat image
     * dir. Any other value leaves cFiles empty, so an upload with zero parts is sent.
     */
    public Flowable<Object> compressImageAndUpload(final int from, final List<String> files) {
        return Flowable.create(new FlowableOnSubscribe<List<CompressFile>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CompressFile>> emitter) throws Exception {
                Timber.d("\u5f00\u59cb\u56fe\u7247\u538b\u7f29:: " + files);
                List<File> cFiles = new ArrayList<>();
                switch (from) {
                    case 0:
                        cFiles = Luban.with(FrameB.get().getApplication())
                                .setTargetDir(FileManager.getFileManager(FrameB.get().getApplication()).getTempDirImage().getAbsolutePath())
                                .load(files).get();
                        break;
                    case 1://发送消息
                        cFiles = Luban.with(FrameB.get().getApplication())
                                .setTargetDir(FileManager.getFileManager(FrameB.get().getApplication()).getChatDirImage().getAbsolutePath())
                                .load(files).get();
                        break;
                }
                // inJustDecodeBounds makes decodeFile fill outWidth and outHeight without
                // allocating pixels. The one Options object is reused, each decode overwriting the
                // previous size.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                List<CompressFile> compressFiles = new ArrayList<>();
                for (File file : cFiles) {
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    CompressFile compressFile = new CompressFile();
                    compressFile.file = file;
                    compressFile.width = options.outWidth;
                    compressFile.height = options.outHeight;
                    compressFiles.add(compressFile);
                }
                emitter.onNext(compressFiles);
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<List<CompressFile>, Publisher<?>>() {
            @Override
            public Publisher<FsResult> apply(final List<CompressFile> files) throws Exception {
                Timber.d("\u56fe\u7247\u538b\u7f29\u6210\u529f\uff0c\u5f00\u59cb\u4e0a\u4f20\u56fe\u7247:: " + files);
                // Returned ids are matched to compressed files by index: list entry i belongs to
                // files.get(i), the order fsUploadMultiGeneral built its parts in.
                return fsUploadMultiGeneral(files).map(new Function<FsResult, FsResult>() {
                    @Override
                    public FsResult apply(FsResult fsResult) throws Exception {
                        if (fsResult.getError() == 0) {
                            List<MediaInfo> mediaInfos = new ArrayList<>();
                            for (int i = 0; i < fsResult.getList().size(); i++) {
                                MediaInfo mediaInfo = new MediaInfo();
                                mediaInfo.width = files.get(i).width;
                                mediaInfo.height = files.get(i).height;
                                mediaInfo.filePath = files.get(i).file.getAbsolutePath();
                                mediaInfo.objId = fsResult.getList().get(i);
                                mediaInfos.add(mediaInfo);
                                // Called on every pass with the growing list, so the final list
                                // holds one MediaInfo per returned id.
                                fsResult.setMediaInfos(mediaInfos);
                            }
                            // Deleted only on success here, unlike the video chain, which deletes
                            // after every response.
                            FileUtils.deleteFile(new File("/sdcard/CHUY/picture"));
                        }
                        return fsResult;
                    }
                }).onErrorReturn(new Function<Throwable, FsResult>() {
                    @Override
                    public FsResult apply(Throwable throwable) throws Exception {
                        FsResult fsResult = new FsResult();
                        fsResult.setError(-1);
                        fsResult.setMessage(throwable.getMessage());
                        return fsResult;
                    }
                });
            }
        });
    }

    /**
     * Same single-image Luban compression as compressImageAndUpload, uploaded through
     * fsUploadGeneralWater and typed as FsWaterResult.
     */
    public Flowable<Object> compressImageAndUploadWater(final String filePath) {
        return Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> emitter) throws Exception {
                Timber.d("\u5f00\u59cb\u56fe\u7247\u538b\u7f29:: " + filePath);
                File file = Luban.with(FrameB.get().getApplication()).get(filePath);
                emitter.onNext(file);
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<File, Publisher<?>>() {
            @Override
            public Publisher<FsWaterResult> apply(File file) throws Exception {
                Timber.d("\u56fe\u7247\u538b\u7f29\u6210\u529f\uff0c\u5f00\u59cb\u4e0a\u4f20\u56fe\u7247:: " + file.getAbsolutePath());
                return fsUploadGeneralWater(file.getName(), file);
            }
        });
    }

    /**
     * Unlike compressImageAndUpload(from, files) there is no from switch; Luban is called without
     * setTargetDir.
     */
    public Flowable<Object> compressImageAndUploadWater(final List<String> files) {
        return Flowable.create(new FlowableOnSubscribe<List<CompressFile>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CompressFile>> emitter) throws Exception {
                Timber.d("\u5f00\u59cb\u56fe\u7247\u538b\u7f29:: " + files);
                List<File> cFiles = Luban.with(FrameB.get().getApplication()).load(files).get();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                List<CompressFile> compressFiles = new ArrayList<>();
                for (File file : cFiles) {
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    CompressFile compressFile = new CompressFile();
                    compressFile.file = file;
                    compressFile.width = options.outWidth;
                    compressFile.height = options.outHeight;
                    compressFiles.add(compressFile);
                }
                emitter.onNext(compressFiles);
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<List<CompressFile>, Publisher<?>>() {
            @Override
            public Publisher<FsWaterResult> apply(final List<CompressFile> files) throws Exception {
                Timber.d("\u56fe\u7247\u538b\u7f29\u6210\u529f\uff0c\u5f00\u59cb\u4e0a\u4f20\u56fe\u7247:: " + files);
                return fsUploadMultiGeneralWater(files).map(new Function<FsWaterResult, FsWaterResult>() {
                    @Override
                    public FsWaterResult apply(FsWaterResult fsResult) throws Exception {
                        if (fsResult.getError() == 0) {
                            List<MediaInfo> mediaInfos = new ArrayList<>();
                            // Each maskList entry lists the variants returned for image i, paired
                            // with files.get(i) by index.
                            for (int i = 0; i < fsResult.maskList.size(); i++) {
                                MediaInfo mediaInfo = new MediaInfo();
                                mediaInfo.width = files.get(i).width;
                                mediaInfo.height = files.get(i).height;
                                mediaInfo.filePath = files.get(i).file.getAbsolutePath();
                                // The path of an "s" entry becomes objId and that of a "w" entry
                                // objIdWater. If several entries share a type the last one wins,
                                // and a missing type leaves that field unset.
                                for (FsWaterResult.UploadImageListBean listBean : fsResult.maskList.get(i)) {
                                    if (TextUtils.equals("s", listBean.type)) {
                                        mediaInfo.objId = listBean.path;
                                    }
                                    if (TextUtils.equals("w", listBean.type)) {
                                        mediaInfo.objIdWater = listBean.path;
                                    }
                                }
                                mediaInfos.add(mediaInfo);
                                // Reassigned on every pass; after the loop it holds one MediaInfo
                                // per maskList entry.
                                fsResult.mMediaInfos = mediaInfos;
                            }
                            // Same success-only cleanup as the non-water multi-image chain.
                            FileUtils.deleteFile(new File("/sdcard/CHUY/picture"));
                        }
                        return fsResult;
                    }
                }).onErrorReturn(new Function<Throwable, FsWaterResult>() {
                    @Override
                    public FsWaterResult apply(Throwable throwable) throws Exception {
                        FsWaterResult fsResult = new FsWaterResult();
                        fsResult.setError(-1);
                        fsResult.setMessage(throwable.getMessage());
                        return fsResult;
                    }
                });
            }
        });
    }

}
