/*
 * Installs the game archive bundled in the app assets into private storage and records its name
 * for the caller. unzipFile finds the archive, copies it to files/h5game/, extracts it into that
 * folder, then writes a .done marker beside the copy. If a later call finds the marker, it returns
 * early.
 */
package com.pelnevio.s2ws.util;

import android.content.Context;
import android.content.res.AssetManager;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class S2wsZipUtil {
    public static String GAME_DIRECTORY = "/h5game/"; //游戏在本地的存放路径
    /**
     * unzipFile sets this to the asset's file name, extension included, and MainActivity reads it
     * to build the page URL.
     */
    public static String sGameName;

    public static void unzipFile(Context context) {
        //得到解压后的文件存储的目录
        String res = context.getFilesDir() + S2wsZipUtil.GAME_DIRECTORY;
        String gameFilePath = null;
        //AssetManager  作为安卓中拿到assets文件夹下面的文件的工具
        AssetManager am;
        InputStream inputStream;

        FileOutputStream fos;

        try {
            am = context.getAssets();

            String[] files = am.list(""); //获取到assets目录下面的所有文件及目录名
            //把assets目录下面的游戏压缩文件名取出
            for (String file : files) {
                if (file.endsWith(".zip")) {
                    sGameName = file;
                }
            }

            gameFilePath = context.getFilesDir() + S2wsZipUtil.GAME_DIRECTORY + sGameName;
            File zipFile = new File(gameFilePath);

            // The marker written after the extraction shows a finished install, so later launches
            // skip both the copy and the extraction.
            if (new File(gameFilePath + ".done").exists()) {
                return;
            }
            int byteCount;
            // This creates h5game/ on first run so the FileOutputStream below can open the file.
            if (!zipFile.exists()) {
                if (zipFile.getParentFile() != null) {
                    zipFile.getParentFile().mkdirs();
                }
            }
            inputStream = am.open(sGameName); //读取游戏压缩文件的流
            fos = new FileOutputStream(zipFile); //写入到本地文件
            // The copy goes in 1024-byte chunks until read returns -1, and try-with-resources
            // closes both streams even on error.
            try (inputStream; fos) {
                byte[] buffer = new byte[1024];
                do {
                    byteCount = inputStream.read(buffer);
                    if (byteCount != -1) {
                        fos.write(buffer, 0, byteCount);
                    }
                } while (byteCount != -1);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips extraction and the marker, so the next launch tries the install
            // again.
            return;
        }

        ZipArchive.unzip(gameFilePath,  res, null); //解压游戏文件
        try {
            // The marker is written only after extraction, so a failed copy leaves no marker.
            new File(gameFilePath + ".done").createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
