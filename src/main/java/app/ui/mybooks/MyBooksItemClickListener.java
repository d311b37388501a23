/*
 * Receives the item whose card was tapped, through MyBooksClickListener kind 0.
 */
package app.ui.mybooks;

public interface MyBooksItemClickListener {
    public void onItemClick(MyBooksDisplayItem item);
}
