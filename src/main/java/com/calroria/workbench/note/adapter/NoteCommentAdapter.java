/*
 * Renders each comment as one TextView line: the creator's nickname, then, when a replyor exists,
 * a two-character reply marker and that user's nickname, followed by a colon and the comment text.
 * Both nicknames carry a UserClickSpan that restyles them in place.
 */
package com.calroria.workbench.note.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.NoteComment;

import java.util.List;

public class NoteCommentAdapter extends BaseLibAdapter<NoteComment, NoteCommentAdapter.ViewHolder> {

    /**
     * Holds the single text view that shows the whole comment line.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView view;
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.comment_note_item);
        }
    }

    public NoteCommentAdapter(List<NoteComment> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.note_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i, NoteComment model) {
        SpannableStringBuilder commentSpanString = new SpannableStringBuilder();

        User creator = model.getCreator();
        User replyor = model.getReplyor();

        // With no creator the replyor is skipped as well, so the line starts at ": ".
        if (creator != null) {
            commentSpanString.append(creator.getNickname());
            commentSpanString.setSpan(new UserClickSpan(), 0, creator.getNickname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // For a creator "Ann" (3 chars) and replyor "Bo", the text is "Ann", the marker, then
            // "Bo": the first span covers 0 to 3 and the second 5 to 7.
            if (replyor != null) {
                commentSpanString.append("回复");
                commentSpanString.append(replyor.getNickname());
                // the "+ 2" skips the two-character reply marker
                commentSpanString.setSpan(new UserClickSpan(), creator.getNickname().length() + 2, creator.getNickname().length() + 2 + replyor.getNickname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        commentSpanString.append(": ");
        commentSpanString.append(model.getComment());

        holder.view.setText(commentSpanString);
    }

    /**
     * Draws each nickname span in a fixed color, bold and without the default link underline;
     * onClick has an empty body.
     */
    private class UserClickSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#667a8F"));
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);
        }
    }
}
