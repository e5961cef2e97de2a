/*
 * Binds AppItem entries to RecyclerView rows and loads each icon with Glide through
 * AppDetailActivity. Each bind attaches its own AppClickListener that holds the row's position. On
 * a tap the listener writes AppDetailActivity's static selectedPosition, iconImage and titleText,
 * so the activity must set iconImage and titleText before the first tap. The adapter keeps a
 * reference to the list it was given rather than a copy.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.AppItem;

import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;

/**
 * Horizontal list of apps (icon and name). A tap selects the app and shows it in the header of
 * AppDetailActivity.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    public final AppDetailActivity activity;
    public final ArrayList<AppItem> list;

    public AppListAdapter(AppDetailActivity activity, ArrayList<AppItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppItem item = list.get(position);
        holder.name.setText(item.name);
        Glide.with(activity).load(item.icon).into(holder.icon);
        // A new listener is made on every bind because holders are recycled, and the captured
        // position must match the row now shown in this holder.
        holder.itemView.setOnClickListener(new AppClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.item_icon);
            name = (TextView) view.findViewById(R.id.item_name);
        }
    }

    /**
     * Selects the tapped app: PlayStore and share listeners read selectedPosition, the header shows
     * its icon and name.
     */
    public static class AppClickListener implements View.OnClickListener {
        public final AppListAdapter adapter;
        public final int position;

        public AppClickListener(AppListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            AppItem item = adapter.list.get(position);
            // The index is stored as text; for example, tapping the third row stores "2", which
            // the PlayStore and share listeners then read.
            AppDetailActivity.selectedPosition = String.valueOf(position);
            // Loads through the adapter's activity, so Glide ties the request to that activity's
            // lifecycle.
            Glide.with(adapter.activity).load(item.icon).into(AppDetailActivity.iconImage);
            AppDetailActivity.titleText.setText(item.name);
        }
    }
}
