/*
 * Downloads a URL to a local path through one shared OkHttp client and blocks the calling thread
 * until the transfer ends. It offers two ways to do this. One writes to a sibling temp file and
 * copies it onto the target only after the whole body has arrived. The other writes straight to
 * the target and reports percent progress. Both download methods catch I/O failures themselves and
 * return the target File whatever happens, so callers must check that the file exists before they
 * use it.
 */
package com.dradaza.bible.adsystem.network.download;

import com.blankj.utilcode.util.FileUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dradaza.bible.adsystem.network.core.ssl.SSLConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载服务
 */
public class DownloadService {
    /**
     * 进度监听回调
     */
    public interface DownloadProgressListener {
        void onProgress(int progress);
    }

    /**
     * Lazily created singleton, guarded by the synchronized getInstance, so every caller shares
     * one client and its connection pool.
     */
    private static DownloadService mDownloadService;
    private OkHttpClient mOkHttpClient;

    private DownloadService() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(SSLConfig.DEFAULT_SSL_SOCKET_FACTORY, SSLConfig.DEFAULT_X509TRUSTMANAGER);//配置
            builder.hostnameVerifier(SSLConfig.DEFAULT_VERIFIER);
            // Only the read timeout is set. It limits each wait for data, not the whole download,
            // and the connect timeout stays at OkHttp's default.
            builder.retryOnConnectionFailure(true);
            builder.readTimeout(20L, TimeUnit.SECONDS);
            mOkHttpClient = builder.build();
        }
    }

    /**
     * 获取单例实例
     */
    public static synchronized DownloadService getInstance() {
        if (null == mDownloadService) {
            mDownloadService = new DownloadService();
        }
        return mDownloadService;
    }

    /**
     * 下载文件，先写入临时文件，完成后再复制到目标路径
     *
     */
    public File downloadFile(String url, String filePath) {
        File file = new File(filePath);
        // The temp path is the target path plus "_temp", for example "/x/a.apk" gives
        // "/x/a.apk_temp". A partial download therefore never lands on the target path.
        File copyFile = new File(filePath + "_temp");
        Request request = new Request.Builder().url(url).build();
        byte[] buffer = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            Response response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
            // A non-2xx status closes the response and throws, and the catch below then removes
            // any temp file.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            fos = new FileOutputStream(copyFile);
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the partial temp file here makes the existence check further down skip the
            // copy, so a failed download leaves the target untouched.
            copyFile.delete();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // If closing a stream fails, the written data cannot be trusted, so both the temp
                // file and the target are removed.
                copyFile.delete();
                file.delete();
            }
        }

        // The temp file still exists only when the download and the stream closing both succeeded.
        if (copyFile.exists()) {
            boolean copied;
            if (copyFile.isDirectory()) {
                copied = FileUtils.copy(copyFile, file);
            } else {
                copied = FileUtils.copy(copyFile, file);
            }
            // A failed copy deletes the target, so no half-copied file is left, and the temp file
            // is removed in either case.
            if (!copied) {
                file.delete();
            }
            copyFile.delete();
        }
        return file;
    }

    /**
     * Copies a file byte for byte in 2048-byte chunks and overwrites newfile. Unlike the download
     * methods, it passes any IOException on to the caller after closing both streams.
     */
    public static void copyFile(File oldfile, File newfile) throws IOException {
        BufferedOutputStream bos=null;
        BufferedInputStream bis=null;
        try {
            bis=new BufferedInputStream(new FileInputStream(oldfile));
            bos=new BufferedOutputStream(new FileOutputStream(newfile));
            byte buffer []=new byte[2048];
            int len =-1;
            while ((len =bis.read(buffer))!=-1){
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } finally {
            if (bis!=null){
                bis.close();
            }
            if(bos!=null){
                bos.close();
            }
        }

    }
    /**
     * 下载文件并回调进度
     *
     * @param url      下载资源的url
     * @param filePath 本地文件绝对路径
     */
    public File downloadFile(String url, String filePath, DownloadProgressListener progressListener) {
        // Writes directly to the target with no temp file, so a download that breaks off is
        // cleaned up only by the delete calls below.
        File file = new File(filePath);
        Request request = new Request.Builder().url(url).build();
        byte[] buffer = new byte[2048];
        long total = 0;
        long length;
        int len = 0;
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            Response response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            // contentLength is -1 when the server sends no length. The length > 0 check below then
            // suppresses every progress callback.
            length = response.body().contentLength();
            fos = new FileOutputStream(filePath);
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                // Float math keeps the percentage from truncating to 0. For example, 512000 of
                // 1024000 bytes gives 0.5 * 100 = 50.
                int progress = (int) (total * 1.0f / length * 100);
                if (progressListener != null && length > 0) {
                    progressListener.onProgress(progress);
                }
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            if (file.exists()) {
                file.delete();
            }
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        return file;
    }
}
