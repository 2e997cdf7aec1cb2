/*
 * Shows chosen users as a row of avatars whose size and left margin are set at bind time from dp
 * values. The three setters only store values and take effect on rows bound afterwards, so set
 * them before the list is shown or rebind the rows after changing them. The four-item cap works
 * through getItemCount alone.
 */
package com.calroria.workbench.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

/**
 * A strip of chosen users' avatars. The avatar size and the gap between avatars (negative: they
 * overlap) can be set in dp; the strip can be cut to its first four users.
 */
public class ChooseUserAdapter extends BaseLibAdapter<User, ChooseUserAdapter.ChooseUserViewHolder> {

    /**
     * Width and height in dp; 0 or less, the default, leaves the size from the inflated layout
     * untouched.
     */
    private int avatarSize;
    /**
     * Converted to pixels by screen density at bind time, e.g. -8 dp at density 2 gives a -16 px
     * margin.
     */
    private int avatarPaddingSize;
    private boolean listMaxFourItem;

    public ChooseUserAdapter(List<User> dataList) {
        super(dataList);
    }

    public void setAvatarSize(int avatarSize) {
        this.avatarSize = avatarSize;
    }

    public void setAvatarPaddingSize(int avatarPaddingSize) {
        this.avatarPaddingSize = avatarPaddingSize;
    }

    public void setListMaxFourItem(boolean listMaxFourItem) {
        this.listMaxFourItem = listMaxFourItem;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Only the count shrinks; the data list keeps every user, so with 6 users and the cap on,
        // positions 0 to 3 are bound and the last two are never shown.
        return listMaxFourItem ? Math.min(count, 4) : count;
    }

    @Override
    public ChooseUserViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ChooseUserViewHolder(inflater.inflate(R.layout.choose_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChooseUserViewHolder holder, int position, User user) {
        // Values are kept in dp and multiplied by density here, then truncated to int, e.g. 30 dp
        // at density 2.5 gives 75 px.
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.avatar.getLayoutParams();
        if (avatarSize > 0) {
            params.width = (int) (avatarSize * density);
            params.height = params.width;
        }
        // The gap goes before every avatar but the first.
        params.leftMargin = position == 0 ? 0 : (int) (avatarPaddingSize * density);
        // Set back so the view lays itself out again with the changed size and margin.
        holder.avatar.setLayoutParams(params);
        AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
    }

    public static class ChooseUserViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;

        ChooseUserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_choose_user_item);
        }
    }
}
