/*
 * Handles the buttons of the note dialog and the delete dialog for one collection row. It holds
 * the row's position and entity, the adapter and the fragment as they were when the dialog opened.
 * Confirming a delete removes the entity from the database and then from the list; confirming a
 * note stores the text and persists it.
 */
package app.ui.collection;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.color.ColorEntity2;
import app.color.LikeColorDao;
import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;
import app.colour.sheet.NoteInputDialog;
import app.colour.sheet.TextInputListener;

public final class ItemActionCallback implements TextInputListener, OnDialogButtonClick {
	public final BaseQuickAdapter adapter;
	public final ColorEntity2 item;
	public final int position;
	public final CollectionFragment fragment;

	public ItemActionCallback(int i, BaseQuickAdapter colorAdapter, CollectionFragment collectionFragment, ColorEntity2 colorEntity2) {
		this.position = i;
		this.adapter = colorAdapter;
		this.fragment = collectionFragment;
		this.item = colorEntity2;
	}

	@Override
	public void onDismissClick(ActionDialog actionDialog) {
		actionDialog.dismiss();
	}

	@Override
	public void onPositiveClick(ActionDialog actionDialog) {
		// The delete commits only because setTransactionSuccessful runs before endTransaction; if
		// handle throws, endTransaction rolls the transaction back.
		actionDialog.dismiss();
		int defaultPos = CollectionFragment.defaultPos;
		CollectionFragment collectionFragment = this.fragment;
		ColorEntity2 colorEntity2 = this.item;
		LikeColorDao dao = collectionFragment.getDao();
		dao.database.assertNotSuspendingTransaction();
		dao.database.beginTransaction();
		try {
			dao.deleteAdapter.handle(colorEntity2);
			dao.database.setTransactionSuccessful();
		} finally {
			dao.database.endTransaction();
		}
		int position = this.position;
		this.fragment.items.remove(position);
		// loadPage subtracts this count, so the next page's offset moves back by the deleted row.
		this.fragment.removedCount++;
		this.adapter.notifyItemRemoved(position);
	}

	@Override
	public void onTextCancelled(NoteInputDialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void onTextConfirmed(NoteInputDialog dialog, String text) {
		dialog.dismiss();
		((ColorEntity2) this.fragment.items.get(this.position)).info = text;
		ColorEntity2 colorEntity2 = this.item;
		LikeColorDao dao = this.fragment.getDao();
		dao.database.assertNotSuspendingTransaction();
		dao.database.beginTransaction();
		try {
			dao.updateAdapter.handle(colorEntity2);
			dao.database.setTransactionSuccessful();
		} finally {
			dao.database.endTransaction();
		}
		this.adapter.notifyItemChanged(this.position);
	}
}
