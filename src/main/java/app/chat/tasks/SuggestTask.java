package app.chat.tasks;

/**
 * One pass of FriendSuggestor, run on TaskExecutor.
 */
final class SuggestTask implements Runnable {
    final FriendSuggestor suggestor;

    SuggestTask(FriendSuggestor suggestor) {
        this.suggestor = suggestor;
    }

    @Override
    public void run() {
        suggestor.suggest();
    }
}
