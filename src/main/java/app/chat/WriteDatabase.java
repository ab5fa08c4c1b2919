/*
 * Enum singleton owning the writable handle and a write queue with a fixed capacity of 500. The
 * constructor hands the queue to a QueueWorker run on a one-thread pool. enqueue only adds to the
 * queue, and add throws IllegalStateException once 500 tasks are waiting.
 */
package app.chat;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

enum WriteDatabase {
    INSTANCE;

    private SQLiteDatabase writableDb = new ZenviroDatabaseHelper().getWritableDatabase();

    private final ExecutorService executor;

    private final BlockingQueue<Runnable> writeQueue;

    SQLiteDatabase getWritableDb() {
        return writableDb;
    }

    WriteDatabase() {
        if (writableDb.isOpen()) {
            if (writableDb.isReadOnly()) {
            }
        }

        writeQueue = new ArrayBlockingQueue<Runnable>(500);

        executor = Executors.newFixedThreadPool(1);

        executor.execute(new QueueWorker(writeQueue));

    }

    void enqueue(Runnable task) {
        writeQueue.add(task);
    }

}
