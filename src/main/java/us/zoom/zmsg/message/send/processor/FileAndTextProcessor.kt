/*
 * Prepares the attachments of a send request before the chain continues: content URIs are copied
 * into the session data path, videos can get local file info with a thumbnail, and images are
 * copied or compressed into temporary files. The one-argument intercept makes sure work starts on
 * the main thread, and a coroutine on the activity's lifecycleScope then does the file work on the
 * IO dispatcher within an 8-second limit. The result is posted back to the main thread, where
 * sendProcessedRequest calls the two-argument intercept with the rebuilt request. That intercept
 * updates the emitter, emits, reports the result and proceeds with a request whose attachment
 * lists are emptied. The emitter's current request is the shared state read at each stage, and the
 * asynchronous paths return errorCode 2 at once.
 */
package us.zoom.zmsg.message.send.processor

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.belrozo.cmmlib.AppUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.Buzz
import us.zoom.proguard.BuzzTraceLogger
import us.zoom.proguard.FileCopyUtils
import us.zoom.proguard.FileProviderAuthority
import us.zoom.proguard.ImageCompressUtils
import us.zoom.proguard.ImageUtils
import us.zoom.proguard.LocalFileInfo
import us.zoom.proguard.MessageEmitter
import us.zoom.proguard.MessageProcessor
import us.zoom.proguard.MessageSendRequest
import us.zoom.proguard.MessageSendResult
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.SendFileItem
import us.zoom.proguard.SimpleBuzz
import us.zoom.proguard.VideoThumbnailUtils
import us.zoom.proguard.ZmLog

/**
 * 对文件、视频和图片进行预处理，并重新构造新的请求交由责任链下游的执行器发送。
 */
open class FileAndTextProcessor(val emitter: MessageEmitter): MessageProcessor {

    /**
     * Never gives back the finished send result: it returns errorCode 2 for asynchronous handling,
     * or errorCode 14 when handleFilesAndImages finds the activity finishing or destroyed.
     */
    override fun intercept(chain: MessageProcessor.Chain): MessageSendResult {
        val originRequest = emitter.currentRequest()
        var mainHandler = Handler(Looper.getMainLooper())
        // On the main thread, handleFilesAndImages is called directly and its result is returned
        // to the caller.
        if (Looper.getMainLooper() == Looper.myLooper()){
            return handleFilesAndImages(chain, originRequest.isSupportVideoClip)
        }else{
            // 非主线程时切换到主线程处理
            mainHandler.sendMessage(Message.obtain(mainHandler) {
                handleFilesAndImages(chain, originRequest.isSupportVideoClip)
            })
            // This is a placeholder result with errorCode 2, returned before any processing has
            // happened.
            return MessageSendResult(originRequest.sessionId, errorCode = 2, messageId = originRequest.messageId)
        }
    }


    /**
     * 在后台预处理文件、视频和图片，完成后回到主线程继续责任链。
     */
    private fun handleFilesAndImages(chain: MessageProcessor.Chain, isSupportVideoClip: Boolean): MessageSendResult{
        // Reads the emitter's current request again when the handler runs, rather than the one
        // captured in intercept.
        val originRequest = emitter.currentRequest()
        val originFiles = originRequest.files
        val originVideos = originRequest.videos
        val originImages = originRequest.images
        val activity = originRequest.activity
        val zoomSessionDataPath = originRequest.sessionDataPath
        // The request's maxImageFileSize is passed as the compression parameter to both
        // compression helpers below.
        val imageCompressQuality = originRequest.maxImageFileSize
        val uiHandler = Handler(Looper.getMainLooper())
        val buzz = chain.buzz()
        val uuid = chain.buzz().uuid()
        // lifecycleScope must not be used once the activity is ending. The error goes to
        // chain.onError with code 14 and the same code is returned.
        if (activity.isFinishing || activity.isDestroyed){
            chain.onError(14, RuntimeException("FileAndTextProcessor handles with files and images failed(context's lifecycle has been ended up)."))
            return MessageSendResult(originRequest.sessionId, errorCode = 14, messageId = originRequest.messageId)
        }else{
            // Because the coroutine is bound to the activity's lifecycle, destroying the activity
            // cancels any processing still in progress.
            activity.lifecycleScope.launch(Dispatchers.IO){
                // withTimeoutOrNull gives null only when the 8000 ms limit expires. Otherwise the
                // block's value is the Boolean from sendMessage at its end.
                val result: Boolean? = withTimeoutOrNull(8000L){
                    val files = copyContentUriFiles(activity, zoomSessionDataPath, originFiles)
                    val requestPath = originRequest.sessionId
                    // For messageType 6, each copied video gets a localFileInfo keyed by the
                    // request's sessionId. buildFileInfo may rename the file on disk, and the new
                    // path is recorded only inside localFileInfo, not in file.path.
                    val videos = if (originRequest.messageType == 6){
                        copyContentUriFiles(activity, zoomSessionDataPath, originVideos).map{ file ->
                            file.also{
                                file.localFileInfo = buildFileInfo(requestPath, file.path, file.fileName, file.fileSize, isSupportVideoClip)
                            }
                        }.toList()
                    }else{
                        copyContentUriFiles(activity, zoomSessionDataPath, originVideos)
                    }
                    // Cancellation checkpoint: after a timeout or lifecycle cancellation, the
                    // image work and the post to the UI thread are skipped.
                    ensureActive()
                    val images = copyAndCompressImages(activity, zoomSessionDataPath, originImages, imageCompressQuality)
                    ensureActive()
                    // The callback runs sendProcessedRequest on the main thread. Marking the
                    // message asynchronous lets it pass synchronization barriers in the main
                    // queue.
                    val message = Message.obtain(uiHandler) {
                        sendProcessedRequest(originRequest, files, videos, images, buzz, this@FileAndTextProcessor, chain)
                    }.apply{
                        isAsynchronous = true
                    }
                    uiHandler.sendMessage(message)
                }
                // This logs only on a timeout. The chain gets no onError call on this path, so the
                // caller has only the earlier errorCode 2.
                result ?: ZmLog.log(TAG, "[handleFilesAndImages]timeout, and canceled.")
            }
            // This is the same errorCode 2 placeholder, returned while the coroutine keeps
            // running.
            return MessageSendResult(originRequest.sessionId, errorCode = 2, messageId = originRequest.messageId)
        }
    }

    /**
     * Called from sendProcessedRequest on the main thread, with the request that now holds the
     * processed attachments.
     */
    override fun intercept(chain: MessageProcessor.Chain, newRequest: MessageSendRequest): MessageSendResult {
        // The emitter is updated before emit, so its current request is the processed one when
        // emit runs.
        emitter.updateRequest(newRequest)
        val originMessage = emitter.emit(chain.buzz())
        // Downstream processors get empty files, images, videos and otherFiles lists, so no later
        // link handles those attachments again.
        val processedRequest = newRequest.copy(
            files = ArrayList(),
            images = ArrayList(),
            videos = ArrayList(),
            otherFiles = ArrayList()
        )
        // The emitted message is reported through onResult before the chain proceeds.
        chain.onResult(originMessage)
        return chain.proceed(processedRequest)
    }

    /**
     * 复制Content URI 文件到临时目录
     */
    private fun copyContentUriFiles(context: Context, zoomSessionDataPath: String, list: List<SendFileItem>): List<SendFileItem> {
        // Items with an empty path are dropped. Non-content paths are passed through as the same
        // object. Content URIs whose file info can't be read are dropped without a log, and failed
        // copies are logged and dropped.
        val bundleFiles = ArrayList<SendFileItem>()
        for (file in list) {
            val filePath = file.path
            if (ObjectUtils.isEmpty(filePath)) {
                continue
            }
            if (filePath!!.startsWith("content://")) {
                val shareUri = Uri.parse(filePath)
                val fileType = ZmMimeTypeUtils.getFileInfoFromUri(context, shareUri)
                if (null != fileType) {
                    // The target is a path that doesn't yet exist in the session data directory,
                    // built from the URI's display name and extension.
                    val tmpFilePath = FileProviderAuthority.generateNonexistentFile(
                        context,
                        zoomSessionDataPath,
                        fileType.displayName,
                        fileType.ext
                    )
                    if (FileCopyUtils.copyFileFromUri(context, shareUri, tmpFilePath)) {
                        // Only the new path plus the original tag and extra are carried into the
                        // new item.
                        bundleFiles.add(
                            SendFileItem(
                                tmpFilePath,
                                file.tag,
                                file.extra
                            )
                        )
                    } else {
                        ZmLog.log("MMChatInputFragment", "[copyFileFromUri] file copyFileFromUri failed!")
                    }
                }
            } else {
                bundleFiles.add(file)
            }
        }
        return bundleFiles
    }

    /**
     * 分类预处理图片。
     */
    private fun copyAndCompressImages(context: Context, zoomSessionDataPath: String, list: List<SendFileItem>, imageCompressQuality: Int): List<SendFileItem> {
        // Each image goes one of five ways: content video copied, content gif copied, other
        // content image compressed, local giphy path kept, or local gif copied and other local
        // image compressed.
        val bundleImages = ArrayList<SendFileItem>()
        for (uriImage in list) {
            val path = uriImage.path
            if (ObjectUtils.isEmpty(path)) {
                continue
            }
            if (path!!.startsWith("content://")) {
                val uri = Uri.parse(path)
                // imageSuffix first holds the URI's MIME type. In the video branch it is reused to
                // hold the destination path.
                var imageSuffix = FileProviderAuthority.getMimeType(context, uri)
                if (!ObjectUtils.isEmpty(imageSuffix)
                    && imageSuffix!!.startsWith("video/")) {
                    // Content with a video/ MIME type is copied as is without compression. A
                    // failed copy drops the item without a log.
                    imageSuffix = FileProviderAuthority.generateFilePath(
                        context,
                        uri,
                        zoomSessionDataPath
                    )
                    if (FileProviderAuthority.copyFileFromUri(
                            context,
                            uri,
                            imageSuffix
                        )
                    ) {
                        bundleImages.add(
                            SendFileItem(
                                imageSuffix,
                                uriImage.tag,
                                uriImage.extra
                            )
                        )
                    }
                } else if (!ObjectUtils.isEmpty(imageSuffix) && "image/gif" == imageSuffix) { // gif
                    // A content gif is copied into a new temp file with the gif extension, without
                    // compression.
                    val filename =
                        AppUtil.createTempFile(
                            "pic",
                            zoomSessionDataPath,
                            "gif"
                        )
                    // 拷贝文件到本地
                    if (FileProviderAuthority.copyFileFromUri(
                            context,
                            uri,
                            filename
                        )
                    ) {
                        bundleImages.add(
                            SendFileItem(
                                filename,
                                uriImage.tag,
                                uriImage.extra
                            )
                        )
                    } else {
                        ZmLog.log(
                            "MMChatInputFragment",
                            "[copyAndCompressImagsFromUri] gif copyFileFromUri failed!"
                        )
                    }
                } else { // 压缩图片
                    // All other content images go through compression. A null path means failure,
                    // and the item is dropped.
                    val imgPath = ImageCompressUtils.compressImageFromUri(
                        context,
                        uri,
                        "pic",
                        zoomSessionDataPath,
                        imageCompressQuality
                    )
                    if (null != imgPath) {
                        bundleImages.add(
                            SendFileItem(
                                imgPath,
                                uriImage.tag,
                                uriImage.extra
                            )
                        )
                    } else {
                        ZmLog.log(
                            "MMChatInputFragment",
                            "[copyAndCompressImagsFromUri] compressImageFromUri failed!"
                        )
                    }
                }
            } else {
                val mimeType = ImageUtils.getImageMimeType(path)
                // Any local path containing "giphy" is kept unchanged, whatever its MIME type.
                if(path.contains("giphy")){
                    bundleImages.add(uriImage)
                }else{
                    // A local gif is copied byte for byte into a temp gif file.
                    if ("image/gif" == mimeType) { // gif
                        val filePathName = "pic"
                        val filename = AppUtil.createTempFile(filePathName, zoomSessionDataPath, "gif")
                        if (FileCopyUtils.copyFile(path, filename)) {
                            bundleImages.add(
                                SendFileItem(
                                    filename,
                                    uriImage.tag,
                                    uriImage.extra
                                )
                            )
                        } else {
                            ZmLog.log(
                                "MMChatInputFragment",
                                "[copyAndCompressImagsFromUri] copyFile failed!"
                            )
                        }
                    } else { // bitmap
                        // Only image/png keeps the png extension. Every other MIME type, null
                        // included, is written as jpg.
                        val ext = if ("image/png" == mimeType) {
                            "png"
                        } else {
                            "jpg"
                        }
                        val filename = AppUtil.createTempFile("pic", zoomSessionDataPath, ext)
                        // Compression writes into the new temp file. A false return drops the item
                        // after logging.
                        if (ImageUtils.compressImage(
                                path,
                                filename,
                                imageCompressQuality
                            )
                        ) {
                            bundleImages.add(
                                SendFileItem(
                                    filename,
                                    uriImage.tag,
                                    uriImage.extra
                                )
                            )
                        } else {
                            ZmLog.log("MMChatInputFragment", "preprocessImages, compressImage failed!")
                        }
                    }
                }
            }
        }
        return bundleImages
    }

    /**
     * @param sessionId 请求的会话标识，为空时不构造
     * @param filePath 文件全路径
     * @param displayName 文件名（包含后缀）
     * @param size 文件大小
     * @param supportVideoClip 是否支持裁剪视频
     */
    private fun buildFileInfo(sessionId: String?, filePath: String?, displayName: String?, size: Long, supportVideoClip: Boolean): LocalFileInfo?{
        // Returns null for an empty sessionId or path, or for any size of Int.MAX_VALUE bytes or
        // more; for example, a 3 GB file gets no info.
        if (ObjectUtils.isEmpty(sessionId) || ObjectUtils.isEmpty(filePath) || size >= Int.MAX_VALUE){
            return null
        }else{
            // Without an application context, execution falls through to the null return at the
            // end.
            val appContext = ZmBaseApplication.getAppContext()
            if(appContext!=null){
                val file = File(filePath!!)
                // Info is built only for an existing regular file with a non-empty displayName.
                // Otherwise null is returned.
                if (!ObjectUtils.isEmpty(displayName) && file.exists()
                    && file.isFile
                ) {
                    // 重新命名文件
                    val toFilePath = renameToUniqueName(filePath, displayName)
                    var thumbPath = ""
                    var videoWidth = 0
                    var videoHeight = 0
                    if (supportVideoClip) {
                        val mimeType = ZmMimeTypeUtils.getMimeTypeOfFile(toFilePath)
                        if (null != mimeType && !ObjectUtils.isEmpty(mimeType.mimeType)) {
                            val mimeName = mimeType.mimeType!!
                            // Thumbnails are made only for video MIME types up to 30 * 1024 * 1024
                            // = 31,457,280 bytes. Larger videos keep thumbPath "" and a width and
                            // height of 0.
                            if (mimeName.startsWith("video/") && File(toFilePath).length()
                                <= 30 * 1024 * 1024
                            ) {
                                // 是视频文件
                                thumbPath = FileProviderAuthority.createTempFile(
                                    appContext,
                                    "preview",
                                    null,
                                    "jpg"
                                )
                                val res = VideoThumbnailUtils.createThumbnail(
                                    toFilePath,
                                    thumbPath,
                                    420, 320, 80
                                )
                                // On failure the thumbnail path still holds the temp path, but the
                                // width and height stay 0.
                                if (res) {
                                    val options = BitmapFactory.Options()
                                    // Bounds-only decoding fills outWidth and outHeight without
                                    // allocating a bitmap. These are the thumbnail's dimensions,
                                    // not the video's.
                                    options.inJustDecodeBounds = true
                                    options.inSampleSize = 1
                                    BitmapFactory.decodeFile(
                                        thumbPath,
                                        options
                                    )
                                    videoWidth = options.outWidth
                                    videoHeight = options.outHeight
                                }
                            }
                        }
                    }
                    // The size is the value passed in, not re-measured after the rename.
                    return LocalFileInfo(
                        toFilePath,
                        displayName ?: file.name,
                        size,
                        thumbPath,
                        videoWidth,
                        videoHeight,
                        true
                    )
                }
            }
            return null
        }
    }

    /**
     * 将 filePath 指定的文件，以 fileName 重命名，并返回新的路径。
     * @param filePath 旧的路径
     * @param fileName 新的名字，例如 a.png
     * @return 重命名后的新路径
     */
    private fun renameToUniqueName(filePath: String, fileName: String?): String {
        // Returns the path unchanged when the name is empty, the file is missing or not a regular
        // file, or the file already has that name.
        val originFile = File(filePath)
        if (ObjectUtils.isEmpty(fileName)
            || !originFile.exists() || !originFile.isFile || ObjectUtils.isSameString(
                fileName,
                originFile.name
            )
        ) {
            return filePath
        }
        // The target stays in the same directory as the original file.
        var toFile = File(originFile.parentFile, fileName!!)
        if (toFile.exists()) {
            val parent = toFile.parentFile
            val name = toFile.name
            // The name is split at the last dot, so "a.tar.gz" gives the base "a.tar" and the
            // extension ".gz". A name with no dot keeps an empty extension.
            val extPointIndex = name.lastIndexOf(".")
            var baseName = name
            var extName = ""
            if (extPointIndex >= 0) {
                baseName = name.substring(0, extPointIndex)
                extName = name.substring(extPointIndex)
            }
            // Numbering starts at 2: if "a.png" exists, "a(2).png" is tried, then "a(3).png",
            // until a free name is found.
            var i = 2
            while (true) {
                val copyBaseName = "%s(%d)%s".format(baseName, i, extName)
                toFile = File(parent, copyBaseName)
                // find the one does not exist.
                if (!toFile.exists()){
                    break
                }else{
                    i++
                }
            }
        }
        // The file is moved on disk, and the absolute path of the chosen target is returned.
        originFile.renameTo(toFile)
        return toFile.absolutePath
    }


    companion object{
        private const val TAG = "FileAndTextProcessor"

        /**
         * Runs on the main thread from the posted message. Only files, videos and images are
         * replaced, so otherFiles still comes from the original request.
         */
        private fun sendProcessedRequest(originRequest: MessageSendRequest, files: List<SendFileItem>, videos: List<SendFileItem>, images: List<SendFileItem>, buzz: Buzz, processor: FileAndTextProcessor, chain: MessageProcessor.Chain ) {
            val processedRequest = originRequest.copy(
                files = files,
                videos = videos,
                images = images
            )

            val simpleBuzz = buzz as? SimpleBuzz
            // Uses the SimpleBuzz's own trace logger when it has one, and BuzzTraceLogger.DEFAULT
            // otherwise.
            val traceLogger = simpleBuzz?.traceLogger() ?: BuzzTraceLogger.DEFAULT
            traceLogger.trace(buzz)
            // The processed request is handed to the two-argument intercept, which continues the
            // chain.
            processor.intercept(chain, processedRequest)
        }
    }
}
