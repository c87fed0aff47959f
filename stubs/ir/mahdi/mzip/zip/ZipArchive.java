// Replacement for Mzip's ZipArchive, which no registry serves: extracts through zip4j.
package ir.mahdi.mzip.zip;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipArchive {
    public static void unzip(String zipPath, String destPath, String password) {
        try {
            new ZipFile(zipPath, password == null ? null : password.toCharArray()).extractAll(destPath);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
