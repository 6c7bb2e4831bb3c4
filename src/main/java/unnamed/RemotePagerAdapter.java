/*
 * Feeds a ViewPager one page per remote name. Each page is inflated, labelled, given its picture
 * and a click target, added to the pager's container and returned as its own key, so page views
 * and keys are the same objects.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.RemoteActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

import java.util.List;

/**
 * A page for each remote in a brand's folder: its picture and name. A tap opens the remote.
 */
public class RemotePagerAdapter extends PagerAdapter {
    public Activity activity;
    public List<String> names;
    public String folder;

    public RemotePagerAdapter(Activity activity, List<String> names, String folder) {
        this.activity = activity;
        this.names = names;
        this.folder = folder;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Final so the click listener can capture it; for example, folder "dvd/Sony" and name "r1"
        // give "dvd/Sony/r1".
        final String remote = folder + "/" + names.get(position);
        View page = LayoutInflater.from(activity).inflate(R.layout.remote_page, container, false);
        ((TextView) page.findViewById(R.id.remoteName)).setText(names.get(position));
        // Glide loads the picture asynchronously from the app's assets, so the page can appear
        // before its image does.
        Glide.with(activity).load("file:///android_asset/" + remote + "/remote.png")
                .into((ImageView) page.findViewById(R.id.remoteImage));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, RemoteActivity.class).putExtra("mm", remote));
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned by instantiateItem is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returned the page view as the key.
        return view == object;
    }
}
