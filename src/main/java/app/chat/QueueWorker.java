/*
 * Takes tasks from the shared blocking queue and runs them one at a time, without end, on
 * whichever thread runs this worker. A task that throws, or an interrupt, does not stop the loop.
 */
package app.chat;

import java.util.concurrent.BlockingQueue;

final class QueueWorker implements Runnable {
    private BlockingQueue<Runnable> queue;

    QueueWorker(BlockingQueue<Runnable> _queue) {
        queue = _queue;
    }

    @Override
    final public void run() {
        while(true) {
            try {
                Runnable r = queue.take();
                if(r != null) {
                    r.run();
                }
            } catch (final InterruptedException e) {} catch (final Exception e) {}
        }
    }
}
