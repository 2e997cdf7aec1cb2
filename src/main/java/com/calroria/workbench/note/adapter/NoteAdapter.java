/*
 * Binds each Note in a RecyclerView list to a card showing its creator, time, text, a photo grid,
 * a nested comment list and comment, like, delete and follow controls. onCreateViewHolder inflates
 * one card per holder, and onBindViewHolder hands the note and its position to the holder's setup,
 * which runs a fixed series of per-section setup methods. The click handlers change no data
 * themselves: each forwards to one of seven optional listener fields on the adapter, passing the
 * bound position and often the note, so the host screen performs the action.
 */
package com.calroria.workbench.note.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class NoteAdapter extends BaseLibAdapter<Note, NoteAdapter.NoteViewHolder> {

    /**
     * Looks up the card's views once at construction and keeps the note and position of the latest
     * bind, which the click handlers read when they fire.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatarView;
        TextView nameView;
        TextView timeView;
        TextView noteView;
        RecyclerView photoView;
        LinearLayout commentsContainer;
        RecyclerView commentsView;
        Button commentsExpendButton;
        MaterialButton commentBtn;
        MaterialButton likeBtn;
        Button deleteButton;
        TextView followView;
        /**
         * Overwritten on every bind by setup; handlers read these fields at click time, so a
         * recycled holder reports the item it currently shows.
         */
        Note note;
        int position;

        public NoteViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_creator_note_item);
            nameView = itemView.findViewById(R.id.name_creator_note_item);
            timeView = itemView.findViewById(R.id.time_note_item);
            noteView = itemView.findViewById(R.id.note_note_item);
            photoView = itemView.findViewById(R.id.photo_note_item);
            commentsContainer = itemView.findViewById(R.id.comments_container_note_item);
            commentsView = itemView.findViewById(R.id.comments_note_item);
            commentsExpendButton = itemView.findViewById(R.id.comments_expend_note_item);
            commentBtn = itemView.findViewById(R.id.comment_action_note_item);
            likeBtn = itemView.findViewById(R.id.like_note_item);
            deleteButton = itemView.findViewById(R.id.delete_note_item);
            followView = itemView.findViewById(R.id.follow_note_item);
        }

        /**
         * Stores note and position before anything else because every section method and handler
         * reads these fields. Each section sets both its shown and hidden states, so a recycled
         * holder keeps nothing from the previous note.
         */
        private void setup(Note note, int position) {
            this.note = note;
            this.position = position;

            setupNameText();
            setupTimeText();
            setupNoteText();
            setupDeleteButton();
            setupFollowView();
            setupPhotoView();
            setupCommentsView();
            setupActionButton();
        }

        private void setupNameText() {
            User user = this.note.getCreator();
            // With no creator, the avatar is hidden and the name cleared.
            if (user != null) {
                avatarView.setVisibility(View.VISIBLE);
                AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), avatarView);
                nameView.setText(user.getNickname());
                nameView.getPaint().setFakeBoldText(true);
            } else {
                // INVISIBLE rather than GONE keeps the avatar's space in the layout.
                avatarView.setVisibility(View.INVISIBLE);
                nameView.setText("");
            }

            // Passes the holder's current note, not the creator, so the host reads the creator
            // from the note.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemIconClickListener != null) {
                        onItemIconClickListener.onItemIconClickListener(view, note);
                    }
                }
            });
        }

        private void setupTimeText() {
            String timeString = DateUtil.getFromatCreateAt(this.note.getCreateAt());
            timeView.setText(timeString);
        }

        private void setupNoteText() {
            String noteText = this.note.getNote();
            // A null and an empty note text are treated alike and hide the text view.
            if (noteText == null || noteText.isEmpty()) {
                noteView.setVisibility(View.GONE);
            } else {
                noteView.setVisibility(View.VISIBLE);
                noteView.setText(noteText);
            }
        }

        private void setupPhotoView() {
            List<String> photoPaths = this.note.getImageList();
            // A null image list hides the photo grid and returns.
            if (photoPaths == null) {
                photoView.setVisibility(View.GONE);
                return;
            }

            // Grid shape follows the count: 1 photo gives one LARGE column, 2 give two MEDIUM
            // columns, 3 or more give SMALL cells in three columns, e.g. 5 photos fill rows of 3
            // and 2.
            int photoCount = photoPaths.size();
            if (photoCount > 0) {
                photoView.setVisibility(View.VISIBLE);
                int column;
                PhotoAdapter.SizeType sizeType;
                if (photoCount == 1) {
                    sizeType = PhotoAdapter.SizeType.LARGE;
                    column = 1;
                } else if (photoCount == 2) {
                    sizeType = PhotoAdapter.SizeType.MEDIUM;
                    column = 2;
                } else {
                    sizeType = PhotoAdapter.SizeType.SMALL;
                    column = 3;
                }

                // A fresh adapter and grid layout manager are installed on every bind so the
                // column count always matches the current note.
                PhotoAdapter photoAdapter = new PhotoAdapter(photoPaths,0, sizeType);
                photoView.setLayoutManager(new GridLayoutManager(photoView.getContext(), column));
                photoView.setAdapter(photoAdapter);

                photoAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
                    @Override
                    public void onItemClick(Context context, int position, String used) {
                        if (onItemImageClickListener != null) {
                            // Here position is the tapped photo's index from onItemClick, which
                            // shadows the holder's note position; the host gets that index
                            // together with the note's full path list.
                            onItemImageClickListener.onItemImageClick(photoView, position, photoPaths);
                        }
                    }
                });
            } else {
                photoView.setVisibility(View.GONE);
            }
        }

        private void setupCommentsView() {
            List<NoteComment> noteComments = this.note.getNoteComments();
            // A null comment list counts as zero comments and hides the container.
            int commentCount = noteComments == null ? 0 : noteComments.size();

            if (commentCount > 0) {
                commentsContainer.setVisibility(View.VISIBLE);
                // With comments present, the expand button is shown only when the note's
                // isNeetHide flag is set.
                if (this.note.isNeetHide()) {
                    commentsExpendButton.setVisibility(View.VISIBLE);
                } else {
                    commentsExpendButton.setVisibility(View.GONE);
                }
            } else {
                commentsContainer.setVisibility(View.GONE);
            }

            // This runs even when the container is hidden. Expanded notes get the full comment
            // list and one button label; collapsed notes get a second label and go through
            // handleListLength, which trims only when isNeetHide is set.
            if (this.note.isExpand()) {
                commentsExpendButton.setText("折叠");
                setupCommentList(commentsView, position, this.note.getNoteComments());
            } else {
                commentsExpendButton.setText("更多");
                setupCommentList(commentsView, position, handleListLength(this.note));
            }

            // Reports only the position; nothing here toggles isExpand, so the label and list
            // change only when this item is bound again.
            commentsExpendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemExpendClickListener != null) {
                        onItemExpendClickListener.onItemExpendClick(view, position);
                    }
                }
            });
        }

        private void setupDeleteButton() {
            // The delete button is visible only when the note's creator id equals the stored
            // current user id; creatorId must be non-null because equals is called on it.
            // INVISIBLE keeps the button's space.
            String currentUserId = PreferenceManager.getInstance().getUserPreferences().getUserId();
            String creatorId = this.note.getCreatorId();
            if (creatorId.equals(currentUserId)) {
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.INVISIBLE);
            }

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemDeleteClickListener != null) {
                        onItemDeleteClickListener.onItemDeleteClick(view, position, note);
                    }
                }
            });
        }

        private void setupActionButton() {
            // Uses the note's own comment count rather than the size of the loaded list; zero
            // shows a fixed label, otherwise the number, e.g. 12 shows "12".
            int noteCommentCount = this.note.getCommentCount();
            if (noteCommentCount == 0) {
                commentBtn.setText("评论");
            } else {
                commentBtn.setText(String.valueOf(noteCommentCount));
            }
            commentBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemCommentClickListener != null) {
                        // The -1 sets this tap apart from taps in the comment list, which pass the
                        // tapped row's index of 0 or more.
                        int commentIndex = -1;
                        onItemCommentClickListener.onItemCommentClick(commentBtn, position, commentIndex);
                    }
                }
            });

            int likeCount = this.note.getLikeCount();
            if (likeCount == 0) {
                likeBtn.setText("点赞");
            } else {
                likeBtn.setText(String.valueOf(likeCount));
            }

            // Both icon and tint are set in each branch so a recycled button never keeps the
            // previous note's liked look.
            boolean isLiked = this.note.isLiked();
            if (isLiked) {
                likeBtn.setIconResource(R.drawable.ic_favorite_fill);
                likeBtn.setIconTintResource(R.color.red);
            } else {
                likeBtn.setIconResource(R.drawable.ic_favorite_border);
                likeBtn.setIconTintResource(R.color.black);
            }

            likeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemLikeClickListener != null) {
                        onItemLikeClickListener.onItemLikeClick(likeBtn, position, note);
                    }
                }
            });
        }

        private void setupFollowView() {
            String currentUserId = PreferenceManager.getInstance().getUserPreferences().getUserId();
            String creatorId = this.note.getCreatorId();
            if (creatorId.equals(currentUserId)) {
                followView.setVisibility(View.GONE);
            } else {
                followView.setVisibility(View.GONE);
            }

            followView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemFollowClickListener != null) {
                        onItemFollowClickListener.onItemFollowClick(view, position, note);
                    }
                }
            });
        }
    }

    /**
     * Every listener is optional: each handler checks for null before calling, so an unset
     * listener makes its control do nothing. Because handlers read these fields at click time, a
     * setter called after binding still takes effect.
     */
    private OnItemIconClickListener onItemIconClickListener;
    private OnItemExpendClickListener onItemExpendClickListener;
    private OnItemCommentClickListener onItemCommentClickListener;
    private OnItemLikeClickListener onItemLikeClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemFollowClickListener onItemFollowClickListener;
    private OnItemImageClickListener onItemImageClickListener;

    public NoteAdapter(List<Note> datas) {
        super(datas);
    }

    @Override
    public NoteViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.note_list_item, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position, Note model) {
        holder.setup(model, position);
    }

    public interface OnItemImageClickListener {
        void onItemImageClick(View view, int position, List<String> paths);
    }

    public void setOnItemImageClickListener(OnItemImageClickListener listener) {
        this.onItemImageClickListener = listener;
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position, Note note);
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        this.onItemDeleteClickListener = listener;
    }

    public interface OnItemFollowClickListener {
        void onItemFollowClick(View view, int position, Note note);
    }

    public void setOnItemFollowClickListener(OnItemFollowClickListener listener) {
        this.onItemFollowClickListener = listener;
    }

    /**
     * commentPosition is -1 for the note's comment button, or the tapped row's index within the
     * comment list shown.
     */
    public interface OnItemCommentClickListener {
        void onItemCommentClick(View view, int position, int commentPosition);
    }

    public void setOnItemCommentClickListener(OnItemCommentClickListener listener) {
        this.onItemCommentClickListener = listener;
    }

    public interface OnItemExpendClickListener {
        void onItemExpendClick(View view, int position);
    }

    public void setOnItemExpendClickListener(OnItemExpendClickListener listener) {
        this.onItemExpendClickListener = listener;
    }

    public interface OnItemLikeClickListener {
        void onItemLikeClick(View view, int position, Note note);
    }

    public void setOnItemLikeClickListener(OnItemLikeClickListener listener) {
        this.onItemLikeClickListener = listener;
    }

    public interface OnItemIconClickListener {
        void onItemIconClickListener(View view, Note note);
    }

    public void setOnItemIconClickListener(OnItemIconClickListener listener) {
        this.onItemIconClickListener = listener;
    }

    /**
     * Builds a new NoteCommentAdapter and vertical layout manager on each bind. The row listener
     * captures this note's position parameter and reports it with the tapped row index i through
     * the adapter's comment listener.
     */
    private void setupCommentList(RecyclerView commentView, int position, List<NoteComment> comments) {
        NoteCommentAdapter adapter = new NoteCommentAdapter(comments);
        commentView.setLayoutManager(new LinearLayoutManager(commentView.getContext()));
        commentView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<NoteComment>() {
            @Override
            public void onItemClick(Context context, int i, NoteComment used) {
                if (onItemCommentClickListener != null) {
                    onItemCommentClickListener.onItemCommentClick(commentView, position, i);
                }
            }
        });
    }

    // Collapsed notes show only the first three comments
    private List<NoteComment> handleListLength(Note note) {
        // subList(0, 3) starts at index 0, so row indices from a trimmed list also index the
        // note's full list; it requires at least three comments whenever isNeetHide is true.
        if (note.isNeetHide()) {
            return note.getNoteComments().subList(0, 3);
        } else {
            return note.getNoteComments();
        }
    }
}
