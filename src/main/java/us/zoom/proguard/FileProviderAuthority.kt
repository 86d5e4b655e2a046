/*
 * Builds paths and names for files the chat saves and shares. generateFilePath reads a display
 * name from a content URI and hands it to generateNonexistentFile, which picks a free name in the
 * target folder. A saved file can then be indexed by the media scanner. The authority string is
 * the package name plus a fixed suffix.
 */
package us.zoom.proguard

import android.content.Context
import android.net.Uri
import java.io.File
import us.zoom.libtools.utils.ZmMimeTypeUtils

/** File path helpers of the chat's file handling. */
object FileProviderAuthority {
    /** The authority of the app's file provider. */
    @JvmStatic
    fun get(context: Context): String = context.packageName + ".fileprovider"

    /** The folder that holds [path], or null when it has none. */
    @JvmStatic
    fun parentPath(path: String): String? = File(path).parent

    /** The last segment of a folder path. */
    @JvmStatic
    fun folderName(path: String?): String = if (path == null) "" else File(path).name

    /** The MIME type the content provider gives for [uri]. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? = context.contentResolver.getType(uri)

    /** A path in [dir] named after [displayName] (with [ext] when it has none) that no file holds yet. */
    @JvmStatic
    fun generateNonexistentFile(context: Context, dir: String, displayName: String, ext: String?): String {
        File(dir).mkdirs()
        // Slashes become underscores so the name stays one path segment, and a bare .. becomes _.
        // For example, a/b.txt is saved as a_b.txt.
        val name = displayName.replace('/', '_').let { if (it == "..") "_" else it }
        val dot = name.lastIndexOf('.')
        // A dot at index 0 does not start an extension, so .notes keeps its whole name as the base
        // and takes ext.
        val base = if (dot > 0) name.substring(0, dot) else name
        val suffix = if (dot > 0) name.substring(dot) else if (ext.isNullOrEmpty()) "" else ".$ext"
        var file = File(dir, base + suffix)
        var i = 1
        // Numbers count up from 1 until a name is free: report.pdf, then report(1).pdf, then
        // report(2).pdf.
        while (file.exists()) {
            file = File(dir, "$base($i)$suffix")
            i++
        }
        return file.absolutePath
    }

    /** A free path in [dir] for the content at [uri], named by its display name. */
    @JvmStatic
    fun generateFilePath(context: Context, uri: Uri, dir: String): String {
        val info = ZmMimeTypeUtils.getFileInfoFromUri(context, uri)
        // When the URI gives no info, the name falls back to file with no extension.
        return generateNonexistentFile(context, dir, info?.displayName ?: "file", info?.ext)
    }

    @JvmStatic
    fun copyFileFromUri(context: Context, uri: Uri, path: String?): Boolean = FileCopyUtils.copyFileFromUri(context, uri, path)

    /** A new empty file named [prefix]... in [dir] (the app's cache when null). */
    @JvmStatic
    fun createTempFile(context: Context, prefix: String, dir: String?, ext: String): String {
        val folder = if (dir == null) context.cacheDir else File(dir).also { it.mkdirs() }
        // File.createTempFile throws when the prefix is shorter than three characters, and it puts
        // random digits between the prefix and the extension.
        return File.createTempFile(prefix, ".$ext", folder).absolutePath
    }
    /** Makes a saved [file] visible to other apps: it is indexed as shared media. */
    @JvmStatic
    fun grantFileAccess(context: android.content.Context?, file: File) = scanFile(context, file)

    /** Has the media scanner index [file], so it shows in download listings. */
    @JvmStatic
    fun scanFile(context: android.content.Context?, file: File) {
        if (context != null) {
            android.media.MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        }
    }
}
