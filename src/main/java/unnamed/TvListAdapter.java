/*
 * Binds a string array of names to list rows; a row tap calls open, which stores the name in
 * shared preferences and starts ModeActivity. The DVD list subclasses it, supplying asset names
 * and its own open.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.ModeActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.TVListActivity;

/**
 * Lists the TV names of the tv_names array; a tap stores the name and opens ModeActivity.
 */
public class TvListAdapter extends RecyclerView.Adapter<TvListAdapter.NameHolder> {
    public Activity activity;
    public String[] names;

    public TvListAdapter(TVListActivity activity) {
        // Reads the tv_names array from resources and delegates to the general constructor.
        this(activity, activity.getResources().getStringArray(R.array.tv_names));
    }

    /**
     * General form used by subclasses; the array is kept as given, not copied.
     */
    public TvListAdapter(Activity activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameHolder(LayoutInflater.from(activity).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NameHolder holder, final int position) {
        holder.name.setText(names[position]);
        // A fresh listener is set on each bind because a recycled holder still carries the
        // previous row's listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the overridable open, so a subclass changes only what a tap does.
                open(names[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    /** The name becomes TVRemoteActivity's title. */
    public void open(String name) {
        // commit writes synchronously, so the value is stored before the next screen starts.
        activity.getSharedPreferences("spwremote", Context.MODE_PRIVATE).edit().putString("CableRemote", name).commit();
        activity.startActivity(new Intent(activity, ModeActivity.class));
    }

    public static class NameHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public NameHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
