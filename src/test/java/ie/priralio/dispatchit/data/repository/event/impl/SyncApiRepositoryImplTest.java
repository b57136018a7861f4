package ie.priralio.dispatchit.data.repository.event.impl;

import ie.priralio.dispatchit.data.exception.UnknownSyncTableException;
import ie.priralio.dispatchit.data.requery.event.SyncDb;

import io.reactivex.Flowable;

import org.junit.Test;

/**
 * J23: a queue row of a table the uploader does not know fails its own upload as a stream error
 * (which the sync service marks failed) instead of throwing and ending the whole sync.
 */
public class SyncApiRepositoryImplTest {

    @Test
    public void uploadOfAnUnknownTableFailsThatUploadOnly() {
        SyncDb row = new SyncDb();
        row.setTableName("user_table");
        row.setTableId(7);

        Flowable<SyncDb> upload = new SyncApiRepositoryImpl(null, null, null, null).upload(row);

        upload.test()
                .assertNoValues()
                .assertError(e -> e instanceof UnknownSyncTableException && "user_table".equals(e.getMessage()));
    }
}
