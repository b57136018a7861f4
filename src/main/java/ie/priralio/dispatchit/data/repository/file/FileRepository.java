/*
 * Declares the storage operations for work order images: pod and signature directory paths, saving
 * a signature, compressing an image and deleting a file.
 */
package ie.priralio.dispatchit.data.repository.file;

import android.graphics.Bitmap;

import io.reactivex.Flowable;

import java.io.File;

public interface FileRepository {
    String getPodImageDirectoryPath();

    String getSignatureImageDirectoryPath();

    Flowable<File> saveSignature(Bitmap signature, long workOrderId);

    Flowable<File> compress(String compressedImagePath);

    void deleteFile(String signaturePath);
}
