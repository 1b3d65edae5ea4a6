package com.cj.common.dataLocal

import com.cj.common.lifecycle.CommonApplication
import com.cj.common.log.CJLog
import com.cj.common.tools.FileUtils
import java.io.File

/**
 * 存储到MMkv中的是文件路径，获取MMKV中的value，然后用FileUtil获取文件内容
 */
class FileStoreUtil {
    companion object {

        /**
         * Computed once, when the companion object is first used, so CommonApplication.context
         * must already be set by then.
         */
        val defaultPathDir: String =
            if (FileUtils.isMountedSDCard()) {
                CommonApplication.context.getExternalFilesDir("file_local").toString()
            } else {
                "${CommonApplication.context.cacheDir.path}${File.separator}file_local"
            }

        /**
         * 存储数据或覆盖
         * @param key 唯一标识
         * @param data 文件数据
         * @param filePathDir 文件存储目录
         * @param fileName 文件标识名
         * @param isAppend 是否在之前基础上追加数据
         */
        fun saveData(
            key: String,
            data: String?,
            filePathDir: String = defaultPathDir,
            fileName: String = System.currentTimeMillis().toString(),
            isAppend: Boolean = false,
        ) {
            try {
                var file = File(filePathDir)
                if (!file.exists()) {
                    file.mkdir()
                }
                // Without append, the default file name makes every save write a new timestamped
                // file and the key moves to it; nothing here deletes the earlier file. With append,
                // the file the key already points to is reused.
                val storedPath = if (isAppend) MMkvUtil.get(key, "") as? String else null
                file = if (!storedPath.isNullOrEmpty() && File(storedPath).exists()) {
                    File(storedPath)
                } else {
                    File("${filePathDir + File.separator + fileName}")
                }
                FileUtils.write(file, data, "UTF-8", isAppend)
                // The path is stored only after the write returns, so a failed write leaves the
                // key on its previous path.
                MMkvUtil.put(key, file.absolutePath)
                CJLog.i("存储文件成功,文件路径：${file.absolutePath}")
            } catch (e: Exception) {
                // Errors are only logged, and the caller gets no signal that the save failed.
                CJLog.e("存储文件出错：$e")
                e.printStackTrace()
            }
        }

        /**
         * 获取数据
         * @param key 唯一标识
         */
        fun getData(
            key: String,
        ): String {
            try {
                // An empty default means the key was never stored. A null result from get fails
                // the cast and is caught below as "".
                val filePath = MMkvUtil.get(key, "") as String
                if (filePath.isEmpty()) {
                    return ""
                }
                val file = File(filePath)
                // A stored path whose file is gone also reads as "".
                if (!file.exists()) {
                    return ""
                }
                return FileUtils.read(file.absolutePath)
            } catch (e: Exception) {
                CJLog.e("文件获取出错：$e")
                return ""
            }
        }

    }
}
