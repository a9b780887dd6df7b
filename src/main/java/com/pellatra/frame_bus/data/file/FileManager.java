/*
 * Lays out an app's on-device folders and saves or reads chat media, gallery copies, serialized
 * settings objects and downloaded files inside them. The constructor picks a root folder once, and
 * createDir then builds per-account chat, update-point and temp folders under it. Getters create
 * each subfolder the first time it is asked for and keep the File in a field. The chat and temp
 * subfolders therefore depend on createDir having set chatDir and tempDir first. Writing, copying,
 * compressing and object serialization are handed to FileUtils, while object reads and writes can
 * run on RxJava's io scheduler.
 */
package com.pellatra.frame_bus.data.file;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.pellatra.frame_bus.utils.FileUtils;
import com.pellatra.frame_bus.utils.TimeUtils;
import com.pellatra.frame_bus.utils.encryption.AES;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.TreeMap;

import okhttp3.ResponseBody;

public class FileManager {

    private final String TAG = "FileManager";

    /**
     * The root is resolved here, before any other call, and can be null if none of initFileDir's
     * branches match.
     */
    public FileManager(Context context) {
        this.context = context;
        rootDir = initFileDir();
    }

    private Context context;
    public static FileManager manager; //文件操作类

    /**
     * The first caller's context is kept in the static field, and later calls ignore their
     * argument and return that same instance.
     */
    public static FileManager getFileManager(Context mContext) {
        if (manager == null) {
            manager = new FileManager(mContext);
        }
        return manager;
    }

    //--------------------- 常量定义 ----------------------------------------------------------

    public class FileConstants {

        /**
         * Used as the root folder name both inside app storage and, as a fallback, directly under
         * the external storage root.
         */
        public static final String ROOT_PATH = "LanHan";                                // 根目录的目录名字

        public static final String CHAT = "Chat";                                       //聊天文件夹
        public static final String CHAT_IMG = "Image";                                  //用户聊天图片文件夹名字
        public static final String CHAT_VOICE = "Voice";                                //用户语音文件夹名字
        public static final String CHAT_VIDEO = "Video";                                //用户视频文件夹名字
        public static final String TEMP_VIDEO = "TempVideo";                            //视频缓存文件夹名字
        public static final String UPDATE_POINT = "Update_point";                       //更新断点文件夹名字
        public static final String APP_CACHE_DATA = "AppCacheData";                     //app缓存数据文件夹名字
        public static final String APP_CONFIG_DATA = "AppConfigData";                   //app配置数据文件夹名字

        public static final String LOCAL_ASSET_HEARD = "asset://";                      //取本地asset文件标识
        /**
         * saveFileToGallery strips this prefix before copying and prepends it again when building
         * the media scan URI.
         */
        public static final String LOCAL_FILE_HEARD = "file://";                        //取本地文件标识

        public static final String FILE_SEPARATOR_UNDERLINE = "_";
        /**
         * The three image suffixes are appended to a caller's description, so "abc" becomes
         * "abc_thumbnail.jpg", "abc_medium.jpg" or "abc_original.jpg".
         */
        public static final String FILE_SUFFIX_THUMBNAIL_JPG = "_thumbnail.jpg";        //缩略图片后缀名
        public static final String FILE_SUFFIX_MEDIUM_JPG = "_medium.jpg";              //中等图片后缀名
        public static final String FILE_SUFFIX_ORIGINAL_JPG = "_original.jpg";          //原图片后缀名
        public static final String FILE_SUFFIX_AMR = ".amr";                            //声音文件后缀名
        public static final String FILE_SUFFIX_JPG = ".jpg";                            //图片文件后缀名
        public static final String FILE_SUFFIX_MP4 = ".mp4";                            //视频文件后缀名


        public static final String IMAGESIZE = "imageSize";//本地图片保存大小

        public static final int IMAGE_SIZE_108 = 108;
        public static final int IMAGE_SIZE_144 = 144;

    }

    //--------------------- 私有属性定义 ----------------------------------------------------------

    private File rootDir = null;                                                            // 优先放在外部私有存储的LanHan文件夹下，否则放在内部存储/data/data/包名/files/LanHan下边。
    /**
     * Set only by createDir, as rootDir/Chat_<account>, and parent of the voice, image and video
     * folders.
     */
    private File chatDir = null;                                                            // 聊天文件夹
    private File chatDirVoice = null;                                                           // 用户语音文件夹
    private File chatDirImage = null;                                                           // 用户聊天图片文件夹
    private File chatDirVideo = null;                                                           // 用户视频文件夹
    private File videoDir = null;
    /**
     * Set by createDir as rootDir/TempVideo_<account>, and parent of tempDirImage and
     * tempDirVideo.
     */
    private File tempDir = null;                                                            // 临时缓存文件夹
    private File chatTempDir = null;
    private File updateDir = null;                                                          // 更新断点文件夹
    private File tempDirVideo = null;                                                       // 视频缓存文件夹
    private File tempDirImage = null;                                                       // 图片缓存文件夹
    /**
     * The app cache and config folders sit directly under rootDir, so every account shares them.
     */
    private File appCacheData = null;                                                       // app缓存数据文件夹
    private File appConfigData = null;                                                      // app配置数据文件夹

    /**
     * 初始化根目录下的文件目录
     */
    private File initFileDir() {
        // Sources are tried in order: the app-specific external files folder, then ROOT_PATH under
        // the internal files folder, then ROOT_PATH under the shared external storage root. Only
        // the first source creates the folder at once. For the others, the folder appears later
        // when a child's mkdirs creates missing parents.
        File rootFile = null;
        if (context.getExternalFilesDir(FileConstants.ROOT_PATH) != null) {// 获取外部私有存储路径，比如Android/data/[包名]/files
            rootFile = context.getExternalFilesDir(FileConstants.ROOT_PATH);
        } else if (context.getFilesDir() != null) {// 获取内部存储路径
            rootFile = new File(context.getFilesDir() + File.separator + FileConstants.ROOT_PATH);
        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 外部存储是否存在
            rootFile = new File(Environment.getExternalStorageDirectory(), FileConstants.ROOT_PATH);//路径为根路径加上根据自己的需要设置的路径，即:/storage/emulated/0/
        } else if (Environment.getExternalStorageDirectory() != null) {
            rootFile = new File(Environment.getExternalStorageDirectory(), FileConstants.ROOT_PATH);
        }
        return rootFile;
    }

    /**
     * 创建聊天账号的目录
     */
    public void createDir(String account) {
        // For account "42" this gives rootDir/Chat_42. The update and temp folders below follow
        // the same name_account pattern.
        this.chatDir = new File(rootDir, FileConstants.CHAT + "_" + account);
        if (!this.chatDir.exists()) chatDir.mkdirs();

        // 更新断点文件夹
        this.updateDir = new File(rootDir, FileConstants.UPDATE_POINT + "_" + account);
        if (!this.updateDir.exists()) updateDir.mkdirs();

        // 临时缓存目录
        this.tempDir = new File(rootDir, FileConstants.TEMP_VIDEO + "_" + account);
        if (!this.tempDir.exists()) tempDir.mkdirs();
        // The chat and temp subfolder getters only build their File when the field is still null,
        // so those fields are cleared first to rebuild them under this account's folders.
        chatDirImage = chatDirVideo = chatDirVoice = tempDirVideo = tempDirImage = null;
        getChatDirImage();
        getChatDirVideo();
        getChatDirVoice();
        getTempDirVideo();
        getTempDirImage();
        // These two folders are not cleared above, so they are built once for the manager's
        // lifetime and survive an account switch.
        getAppCacheData();
        getAppConfigData();
    }

    /**
     * 获取视频目录
     */
    public File getVideoDir() {
        return videoDir;
    }

    public File getUpdateDir() {
        return updateDir;
    }

    public File getRootDir() {
        return rootDir;
    }

    public File getTempDir() {
        return tempDir;
    }

    /***
     * 获取APP本地缓存目录
     */
    public File getAppCacheData() {
        // The mkdirs result is not checked, so the returned folder may still be missing if
        // creation failed.
        if (appCacheData == null) {
            this.appCacheData = new File(rootDir, FileConstants.APP_CACHE_DATA);
            if (!this.appCacheData.exists()) appCacheData.mkdirs();
        }
        return appCacheData;
    }

    public File getAppConfigData() {
        if (appConfigData == null) {
            this.appConfigData = new File(rootDir, FileConstants.APP_CONFIG_DATA);
            if (!this.appConfigData.exists()) appConfigData.mkdirs();
        }
        return appConfigData;
    }

    /**
     * 获取图像缓存目录
     */
    public File getTempDirImage() {
        if (tempDirImage == null) {
            // The folder is built under tempDir, so createDir must run first. Otherwise a File
            // with a null parent is cached until createDir clears the field.
            this.tempDirImage = new File(tempDir, FileConstants.CHAT_IMG);
            if (!this.tempDirImage.exists()) tempDirImage.mkdirs();
        }
        return tempDirImage;
    }

    /**
     * 获取视频缓存目录
     */
    public File getTempDirVideo() {
        if (tempDirVideo == null) {
            this.tempDirVideo = new File(tempDir, FileConstants.CHAT_VIDEO);
            if (!this.tempDirVideo.exists()) tempDirVideo.mkdirs();
        }
        return tempDirVideo;
    }

    /**
     * 获取聊天临时目录
     */
    public File getChatTempDir() {
        return chatTempDir;
    }

    /**
     * 保存二进制文件
     *
     * @param name  文件名字
     * @param bytes 二进制内容
     */
    public File saveChatImage(String name, byte[] bytes) {
        // The saved file gets the name, an underscore and TimeUtils' current time with no
        // extension. chatDirImage must already be set by createDir.
        String fileName = name + "_" + TimeUtils.getCurTime();
        return FileUtils.saveFile(chatDirImage.getAbsolutePath() + File.separator + fileName, bytes);
    }

    public File saveAssetChatImage(String name, String src) {
        AssetManager instance = context.getAssets();
        try {
            InputStream open = instance.open(src.replace("asset:///", ""));
            String fileName = name + "_" + TimeUtils.getCurTime();
            return FileUtils.streamToFile(chatDirImage.getAbsolutePath() + File.separator + fileName, open);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes a null charset, and FileUtils.convertStreamToString decides what that means.
     */
    public String readAssetsToString(String src) {
        return readAssetsToString(src, null);
    }

    public String readAssetsToString(String src, String charsetName) {
        AssetManager instance = context.getAssets();
        try {
            // Uses the same asset prefix stripping as saveAssetChatImage and returns null when the
            // asset cannot be opened.
            InputStream open = instance.open(src.replace("asset:///", ""));
            return FileUtils.convertStreamToString(open, charsetName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 保存图片文件
     */
    public File saveChatImageOriginal(String description, String fileName) {
        // The source image is decoded within 480 by 640 bounds before saving. The medium and
        // thumbnail variants below use 320 by 480 and 180 by 240.
        Bitmap bitmap = FileUtils.compressImageFromFile(480, 640, fileName);
        return FileUtils.saveBitmap2File(chatDirImage.getAbsolutePath(), bitmap, description + FileManager.FileConstants.FILE_SUFFIX_ORIGINAL_JPG);

    }

    public File saveChatImageMedium(String description, String fileName) {
        Bitmap bitmap = FileUtils.compressImageFromFile(320, 480, fileName);
        return FileUtils.saveBitmap2File(chatDirImage.getAbsolutePath(), bitmap, description + FileManager.FileConstants.FILE_SUFFIX_MEDIUM_JPG);

    }

    public File saveChatImageThumbnail(String description, String fileName) {
        Bitmap bitmap = FileUtils.compressImageFromFile(180, 240, fileName);
        return FileUtils.saveBitmap2File(chatDirImage.getAbsolutePath(), bitmap, description + FileManager.FileConstants.FILE_SUFFIX_THUMBNAIL_JPG);

    }

    /**
     * 保存语音文件
     */
    public File saveChatVoice(String name, byte[] bytes) {
        // Unlike the image savers, no timestamp is added, so the name alone plus ".amr" decides
        // the target file.
        String fileName = name + FileManager.FileConstants.FILE_SUFFIX_AMR;
        return FileUtils.saveFile(chatDirVoice.getAbsolutePath() + File.separator + fileName, bytes);
    }

    /**
     * 复制文件
     */
    public String saveChatVoice(String fileName, String fromPath) {
        String name = fileName + FileManager.FileConstants.FILE_SUFFIX_AMR;
        String toPath = chatDirVoice.getAbsolutePath() + File.separator + name;
        // An empty string rather than null signals a failed copy, which differs from the File
        // overload below.
        return FileUtils.copyFile(fromPath, toPath) ? toPath : "";
    }

    public void saveChatFile(String name, byte[] bytes) {
        String fileName = name + "_" + TimeUtils.getCurTime();
        // Writes straight into chatDir, not a media subfolder, and discards the File that saveFile
        // returns.
        FileUtils.saveFile(chatDir.getAbsolutePath() + File.separator + fileName, bytes);
    }

    public File saveChatBitmap(Bitmap bitmap, String fileName) {
        return FileUtils.saveBitmap2File(chatDir.getAbsolutePath(), bitmap, fileName);
    }

    /**
     * 保存二维码图片到本地相册
     */
    public File saveQRCodeToGallery(Bitmap mbitmap) {
        // The name is a time-based string plus ".jpg". The target folder is a fixed-name folder
        // under the external storage root, created with mkdir, which makes only that one level.
        String fileName = TimeUtils.getCurTimeUseName() + FileManager.FileConstants.FILE_SUFFIX_JPG;
        FileOutputStream outputStream = null;
        File folder = null;
        File file = null;
        try {
            File sdCardDir = Environment.getExternalStorageDirectory();//获取SDCard目录
            folder = new File(sdCardDir, "eBizzcards");
            if (!folder.exists()) folder.mkdir();
            file = new File(folder, fileName);
            outputStream = new FileOutputStream(file);
            // A PNG encoding is written through the stream. Any exception while opening or writing
            // prints the trace and returns null after the finally block closes the stream.
            mbitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // Reached only after the write above succeeded; a failed write returned null.
        try {
            // Registers the written image with the MediaStore images collection, using the file
            // name as the title and no description. A failure here is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);//第三个参数为图片名称，第四个参数为图片描述
        } catch (Exception e) {
            e.printStackTrace();
        }

        //最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file)));
        return file;
    }


    /**
     * 将图片保存到本地相册
     *
     * @param filePath 图片路径
     */
    public void saveFileToGallery(String filePath) {
        // A null or empty path returns at once without creating the folder.
        if (TextUtils.isEmpty(filePath)) return;
        String fileName;
        String saveFilePath;
        File folder = null;
        //进行操作
        File sdCardDir = Environment.getExternalStorageDirectory();//获取SDCard目录
        folder = new File(sdCardDir, "CHUY");
        if (!folder.exists()) folder.mkdir();
        String fileType = FileConstants.FILE_SUFFIX_JPG;
        // The extension comes from the last dot in the path, so "/a/photo.png" yields ".png". A
        // path with no dot keeps ".jpg".
        if (filePath.contains(".")) {
            fileType = filePath.substring(filePath.lastIndexOf("."), filePath.length());
        }
        fileName = TimeUtils.getCurTimeUseName() + fileType;


        saveFilePath = folder.getAbsolutePath() + File.separator + fileName;
        String copyPath = filePath;
        if (filePath.contains(FileConstants.LOCAL_FILE_HEARD)) {
            copyPath = filePath.replace(FileConstants.LOCAL_FILE_HEARD, "");
        }
        // The scan is broadcast only when the copy succeeds. A failed copy ends the method
        // silently.
        if (FileUtils.copyFile(copyPath, saveFilePath)) {
            //最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(FileConstants.LOCAL_FILE_HEARD + saveFilePath)));
        }

    }

    /**
     * 保存视频文件
     * ！！！注意原文件不会删除，由调用者自主删除
     *
     * @param type     0：临时文件夹 1：永久文件夹
     * @param filePath 源文件路径
     * @return 返回目标文件路径
     */
    public String saveVideo(int type, String filePath) {
        // A null or empty source path returns null before any folder is touched.
        if (TextUtils.isEmpty(filePath)) return null;
        File folder = null;
        // Any type other than 0 or 1 falls back to the public CHUY folder; null signals a failed
        // copy.
        switch (type) {
            case 0:
                folder = getTempDirVideo();
                break;
            case 1:
                folder = getChatDirVideo();
                break;
            default:
        }
        if (folder == null) folder = new File(Environment.getExternalStorageDirectory(), "CHUY");
        // For types 0 and 1 the getters have already created the folder, so this mkdir matters
        // only for the fallback folder.
        if (!folder.exists()) folder.mkdir();
        // The target name is a fixed prefix, a time-based string and ".mp4". Calls that get the
        // same time string point at the same file.
        String saveFilePath = folder.getAbsolutePath() + File.separator + String.format("plpy_video_%s", TimeUtils.getCurTimeUseName()) + FileManager.FileConstants.FILE_SUFFIX_MP4;
        if (!FileUtils.copyFile(filePath, saveFilePath)) return null;
        return saveFilePath;
    }

    public String saveChatVoice(File voice) {

        // The source voice file is deleted only after a successful copy; a failed copy keeps it and
        // returns null.
        if (voice != null && voice.exists()) {
            // getChatDirVoice creates the voice folder on demand, but still needs chatDir from
            // createDir.
            String saveFilePath = getChatDirVoice().getAbsolutePath() + File.separator + String.format("plpy_voice_%s", TimeUtils.getCurTimeUseName()) + FileManager.FileConstants.FILE_SUFFIX_AMR;
            if (FileUtils.copyFile(voice.getAbsolutePath(), saveFilePath)) {
                FileUtils.deleteFile(voice);
                return saveFilePath;
            }
        }
        return null;
    }


    /**
     * 将视频保存到本地相册
     *
     * @param filePath 视频路径
     */
    public String saveVideoToGallery(String filePath) {
        // Copies into the same fixed public folder as saveFileToGallery, but always uses the .mp4
        // extension. A null or empty path returns null.
        if (TextUtils.isEmpty(filePath)) return null;
        //进行操作
        File sdCardDir = Environment.getExternalStorageDirectory();//获取SDCard目录
        File folder = new File(sdCardDir, "CHUY");
        if (!folder.exists()) folder.mkdir();
        String fileName = TimeUtils.getCurTimeUseName() + FileConstants.FILE_SUFFIX_MP4;
        String saveFilePath = folder.getAbsolutePath() + File.separator + fileName;
        // The path is returned and the scan broadcast only after a successful copy. Otherwise the
        // result is null.
        if (FileUtils.copyFile(filePath, saveFilePath)) {
            //最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveFilePath)));
            return saveFilePath;
        }
        return null;

    }

    public File getChatDir() {
        return chatDir;
    }

    /**
     * 获取语音文件夹
     */
    public File getChatDirVoice() {

        // Built under chatDir, so createDir must have run. createDir clears this field so the
        // folder moves with the account.
        if (chatDirVoice == null) {
            this.chatDirVoice = new File(chatDir, FileConstants.CHAT_VOICE);
            if (!this.chatDirVoice.exists()) chatDirVoice.mkdirs();
        }
        return chatDirVoice;

    }

    /**
     * 获取图片文件夹
     */
    public File getChatDirImage() {
        if (chatDirImage == null) {
            this.chatDirImage = new File(chatDir, FileConstants.CHAT_IMG);
            if (!this.chatDirImage.exists()) chatDirImage.mkdirs();
        }
        return chatDirImage;
    }

    /**
     * 获取视频文件夹
     */
    public File getChatDirVideo() {
        if (chatDirVideo == null) {
            this.chatDirVideo = new File(chatDir, FileConstants.CHAT_VIDEO);
            if (!this.chatDirVideo.exists()) chatDirVideo.mkdirs();
        }
        return chatDirVideo;
    }

    /**
     * 保存配置文件
     */
    public void saveConfigBeanFile(Object data, String fileName) {
        // The log line runs before the null check, so a null object is logged but nothing is
        // written.
        Log.i(TAG, "saveConfigBeanFile: file path: " + rootDir.getAbsolutePath() + ",file name: " + fileName + "," + data);
        if (data == null) return;
        // The file name is chosen by the caller. To be found by readConfigBeanFile(Class), it must
        // be the lowercase simple class name, so class UserInfo is saved as "userinfo".
        FileUtils.saveObject(rootDir.getAbsolutePath(), data, fileName);
    }

    /**
     * 读取配置文件
     */
    public Object readConfigBeanFile(Class classBean) {
        if (classBean == null) return null;
        // A null class gives null. Otherwise the key is the lowercase simple name, and
        // FileUtils.readObject decides what a missing file returns.
        return FileUtils.readObject(rootDir.getAbsolutePath(), classBean.getSimpleName().toLowerCase());
    }

    public Object readConfigBeanFile(String keyWord) {
        return FileUtils.readObject(rootDir.getAbsolutePath(), keyWord);
    }

    public Observable readConfigBeanFileObservable(Class classBean) {
        // Derives the same lowercase simple-name key as readConfigBeanFile(Class).
        return readConfigBeanFileObservable(classBean.getSimpleName().toLowerCase());
    }

    public Observable readConfigBeanFileObservable(final String keyWord) {
        return Observable
                .create(new ObservableOnSubscribe() {
                    @Override
                    public void subscribe(ObservableEmitter e) throws Exception {
                        // The read runs on the io scheduler and results arrive on the Android main
                        // thread. A missing object completes the stream without any value.
                        Object tmp = FileUtils.readObject(rootDir.getAbsolutePath(), keyWord);
                        if (tmp != null) e.onNext(tmp);
                        else e.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable readConfigBeanFileObservableMap(final Class classBean) {
        return Observable
                .create(new ObservableOnSubscribe() {
                    @Override
                    public void subscribe(ObservableEmitter e) throws Exception {
                        Object tmp = FileUtils.readObject(rootDir.getAbsolutePath(), classBean.getSimpleName().toLowerCase());
                        // A missing object is replaced by an empty TreeMap, so subscribers always
                        // get exactly one value followed by completion.
                        e.onNext(tmp == null ? new TreeMap() : tmp);
                        e.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存图片到根目录
     */
    public String saveImageToAlbum(String path) {
        // The copy lands directly in rootDir, named from TimeUtils.getSystemTime with ".jpg". The
        // path is returned without looking at copyFile's result.
        String dstPath = rootDir.getAbsolutePath() + File.separator + TimeUtils.getSystemTime() + ".jpg";
        FileUtils.copyFile(path, dstPath, true);
        return dstPath;
    }

    /**
     * Copy file.
     *
     * @param src  the src
     * @param dest the dest
     * @throws IOException
     */
    public synchronized void fileCopy(File src, File dest) throws IOException {
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = new FileOutputStream(dest).getChannel();
        try {
            // transferTo may move fewer bytes than requested in one call, so it is called until all
            // are moved.
            for (long pos = 0, size = inChannel.size(); pos < size; )
                pos += inChannel.transferTo(pos, size - pos, outChannel);
        } catch (IOException e) {
            // An IOException during transfer is printed and not rethrown, so callers may receive a
            // partly written destination without an exception.
            e.printStackTrace();
        } finally {
            // Both channels are closed in finally whether or not the transfer succeeded.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * 保存文件
     *
     * @param localPath 保存本地文件的地址
     * @param fileName  保存本地文件的名称
     * @param body      从服务器获取的返回值
     * @param key       解密密钥，为空时不解密
     * @throws IOException 保存错误
     */
    public File saveFile(String localPath, String fileName, ResponseBody body, String key) throws IOException {
        InputStream is = null;
        // A 20 KB buffer is used for the unencrypted streaming path.
        byte[] buf = new byte[1024 * 20];
        int len = 0;
        FileOutputStream fos = null;
        File file = null;
        try {
            is = body.byteStream();
            body.contentLength();
            File dir = new File(localPath);
            if (!dir.exists()) dir.mkdirs();
            file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            // With no key, the body is streamed to disk in buffer-sized chunks. With a key, the
            // whole body is read into memory, decrypted with AES using that key, and written in
            // one call.
            if (TextUtils.isEmpty(key)) {
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } else {
                byte[] temp = FileUtils.readFully(is);
                AES aes = new AES(key);
                byte[] bytes = aes.aesDecrypt(temp);
                fos.write(bytes, 0, bytes.length);
                fos.flush();
            }
        } finally {
            // Close failures are swallowed. Other IOExceptions from opening, reading or writing
            // propagate to the caller after cleanup.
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
        // On success this is the file written under localPath/fileName. The folder is created with
        // mkdirs when missing.
        return file;
    }

    public Flowable<Object> readDataConfigToFile(final String fileName) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                // Reads from the shared config folder on the io scheduler. A missing object is
                // emitted as Boolean false, because RxJava 2 rejects null values, so subscribers
                // must check the value's type. Results arrive on the io thread because there is no
                // observeOn.
                Object value = FileUtils.readObject(getAppConfigData().getAbsolutePath(), fileName);
                if (value == null) {
                    emitter.onNext(false);
                } else {
                    emitter.onNext(value);
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public void saveDataConfigToFile(final Object object, final String fileName) {
        // Subscribes immediately, so the write starts on an io thread as soon as the method is
        // called. onErrorReturn turns a failure into an emitted Throwable, so the empty
        // subscribe() never sees an unhandled error.
        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                FileUtils.saveObject(getAppConfigData().getAbsolutePath(), object, fileName);
                emitter.onNext("save");
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, Object>() {
                    @Override
                    public Object apply(Throwable throwable) throws Exception {
                        return throwable;
                    }
                }).subscribe();
    }

    public Flowable<Object> readDataCacheToFile(final String fileName) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                // Same contract as readDataConfigToFile, but reads from the shared cache folder.
                Object value = FileUtils.readObject(getAppCacheData().getAbsolutePath(), fileName);
                if (value == null) {
                    emitter.onNext(false);
                } else {
                    emitter.onNext(value);
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public void saveDataCacheToFile(final Object object, final String fileName) {
        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                // Same fire-and-forget write as saveDataConfigToFile, but into the shared cache
                // folder.
                FileUtils.saveObject(getAppCacheData().getAbsolutePath(), object, fileName);
                emitter.onNext("save");
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, Object>() {
                    @Override
                    public Object apply(Throwable throwable) throws Exception {
                        return throwable;
                    }
                }).subscribe();
    }
}
