// Stand-in for the NIM UIKit's ContactsFragment: the friends list to embed in a layout; taps go to NimUIKit's ContactEventListener.
package com.netease.nim.uikit.business.contact;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.UI;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends Fragment {

    private final List<String> accounts = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private BaseAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return accounts.size();
            }

            @Override
            public Object getItem(int position) {
                return accounts.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(parent.getContext(), (LinearLayout) convertView, position);
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ContactEventListener listener = NimUIKit.getContactEventListener();
            if (listener != null) {
                listener.onItemClick(getActivity(), accounts.get(position));
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            ContactEventListener listener = NimUIKit.getContactEventListener();
            if (listener != null) {
                listener.onItemLongClick(getActivity(), accounts.get(position));
            }
            return listener != null;
        });
        return list;
    }

    private View row(Context context, LinearLayout row, int position) {
        if (row == null) {
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int p = UI.dp(context, 10);
            row.setPadding(p, p, p, p);
            int size = UI.dp(context, 40);
            row.addView(new HeadImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = UI.text(context, "", 16, Color.BLACK);
            name.setPadding(p, 0, 0, 0);
            row.addView(name);
        }
        final String account = accounts.get(position);
        HeadImageView head = (HeadImageView) row.getChildAt(0);
        head.loadBuddyAvatar(account);
        head.setOnClickListener(v -> {
            ContactEventListener listener = NimUIKit.getContactEventListener();
            if (listener != null) {
                listener.onAvatarClick(getActivity(), account);
            }
        });
        ((TextView) row.getChildAt(1)).setText(names.get(position));
        return row;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendObserver, true);
        if (NimUIKit.getUserInfoObservable() != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
        }
        reload();
    }

    private final Observer<List<String>> friendObserver = changed -> reload();

    private final UserInfoObserver userInfoObserver = changed -> reload();

    private void reload() {
        FriendService service = NIMClient.getService(FriendService.class);
        List<String[]> rows = new ArrayList<>();
        for (String account : service.getFriendAccounts()) {
            if (!service.isInBlackList(account)) {
                rows.add(new String[]{account, UserInfoHelper.getUserDisplayName(account)});
            }
        }
        rows.sort((a, b) -> PinYin.sortKey(a[1]).compareTo(PinYin.sortKey(b[1])));
        accounts.clear();
        names.clear();
        for (String[] r : rows) {
            accounts.add(r[0]);
            names.add(r[1]);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendObserver, false);
        if (NimUIKit.getUserInfoObservable() != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
        super.onDestroyView();
    }
}
