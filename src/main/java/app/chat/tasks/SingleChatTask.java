/*
 * Runnable that inserts one contact from a stored SuggestCandidate, passing its address, priority,
 * rank and note to ContactTable.insertContact without a callback.
 */
package app.chat.tasks;

import app.chat.ContactTable;

final class SingleChatTask
    implements Runnable
{
    private SuggestCandidate operation;
    final SuggestionTracker owner;

  public SingleChatTask(SuggestionTracker paramArrayList, SuggestCandidate param)
  {
    this.owner = paramArrayList;
          this.operation = param;
  }

  public void run()
  {
      ContactTable.insertContact(this.operation.address, this.operation.priority, this.operation.rank, this.operation.note,null);
  }
}
