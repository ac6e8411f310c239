/*
 * Lists player apps from ExternalPlayerModel entries, showing each one's name, package name and
 * icon. The icon is chosen at bind time in this order: the installed app's icon from
 * PackageManager, then the launcher icon for either built-in player identifier in Config, then the
 * default external player image. Focus, click and long-press on a row go to the
 * BluetoothClickInterface with the holder and its bound position. Long-press is forwarded only for
 * entries that are not the built-in players. Focus changes also keep previousFocusedHolder
 * pointing at the holder that last gained focus.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.utils.Config;

import java.util.List;

public class ExternalPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    boolean staticFocusDone=false;
    BluetoothClickInterface listener;
    LayoutInflater inflater ;
    Context mContext;
    List<ExternalPlayerModel> list ;
    /**
     * Set when a holder gains focus and set back to null whenever any holder loses focus.
     */
    ExternalPlayerViewHolder previousFocusedHolder;
    ExternalPlayerViewHolder previousSelectedHolder;
    int previous_selected_position=-1;

    public ExternalPlayerAdapter(Context mContext, List<ExternalPlayerModel> list, BluetoothClickInterface listener){
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cardview_external_player,parent,false);
        return new ExternalPlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final  int position) {
        if(holder instanceof ExternalPlayerViewHolder)
        {
            final ExternalPlayerViewHolder playerHolder = (ExternalPlayerViewHolder) holder;
            // Kept final so the long-press listener can read its package name later.
            final ExternalPlayerModel model = list.get(position);

            playerHolder.app_name.setText(model.getPlayer_name());
            playerHolder.app_package_name.setText(model.getPlayer_package_name());
            // With a null package name, or an unknown package, the default icon is shown.
            Glide.with(mContext).clear(playerHolder.app_image);
            playerHolder.app_image.setImageResource(R.drawable.default_external_player_icon);
            if(model.getPlayer_package_name()!=null) {

                // Null when no installed package has this name; the built-in identifiers are
                // checked only after this lookup fails.
                Drawable appIcon = getPlayerLogo(model.getPlayer_package_name());
                if(appIcon!=null) {
                    // If Glide fails to load the drawable, the default image stays in place.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.default_external_player_icon);
                    options.error(R.drawable.default_external_player_icon);

                    Glide.with(mContext).load(appIcon).apply(options).into(playerHolder.app_image);

                }else if(model.getPlayer_package_name().equals(Config.SETTINGS_DEFAULT_PLAYER))
                {
                    // The built-in default player entry shows this app's own launcher icon.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap.ic_launcher);
                    options.error(R.mipmap.ic_launcher);

                    Glide.with(mContext).load(R.mipmap.ic_launcher).apply(options).into(playerHolder.app_image);
                }else if(model.getPlayer_package_name().equals(Config.SETTINGS_DEFAULT_EXO_PLAYER))
                {
                    // The built-in ExoPlayer entry shows the same launcher icon.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap.ic_launcher);
                    options.error(R.mipmap.ic_launcher);

                    Glide.with(mContext).load(R.mipmap.ic_launcher).apply(options).into(playerHolder.app_image);


                }
            }
            // Gaining focus records this holder before the callback runs. Losing focus calls back
            // first and then clears the record.
            playerHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b)
                    {
                        previousFocusedHolder=playerHolder;
                        if(listener!=null)
                        {
                            listener.onSelected(playerHolder,position,true);
                        }

                    }else{

                        if(listener!=null)
                        {
                            listener.onSelected(playerHolder,position,false);
                        }
                        previousFocusedHolder=null;
                    }
                }
            });
            playerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null)
                    {

                        listener.onClick(playerHolder,position);
                    }

                }
            });

            // Returns true, consuming the long press, only when the event was forwarded. A null
            // listener or a built-in player entry returns false.
            playerHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // the built-in players cannot be long-pressed
                    if(listener!=null && (!Config.SETTINGS_DEFAULT_PLAYER.equals(model.getPlayer_package_name()) && !Config.SETTINGS_DEFAULT_EXO_PLAYER.equals(model.getPlayer_package_name())))
                    {
                      listener.onLongPressed(playerHolder,position);
                      return true;
                    }
                    return false;
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ExternalPlayerViewHolder extends RecyclerView.ViewHolder{

        private final ImageView app_image;
        private final TextView app_name;
        private final TextView app_package_name;
        private final View flexternalplayertop;

        public ExternalPlayerViewHolder(View itemView) {
            super(itemView);
            app_image = itemView.findViewById(R.id.app_image);
            app_name = itemView.findViewById(R.id.app_name);
            app_package_name = itemView.findViewById(R.id.app_package_name);
            flexternalplayertop = itemView.findViewById(R.id.flexternalplayertop);
        }

    }
    /**
     * Looks up the installed app's icon by package name. On NameNotFoundException it prints the
     * stack trace and returns null, and bind then falls back to the built-in checks or the default
     * image.
     */
    private Drawable getPlayerLogo(String package_name ) {

        PackageManager pm = mContext.getPackageManager();// if app not found, return null.
        Drawable app_icon = null;
        try {
            app_icon = pm.getApplicationIcon(package_name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return app_icon;
    }
    /**
     * All three callbacks get the holder and the position captured when the row was bound.
     */
    public interface BluetoothClickInterface{
        public void onSelected(ExternalPlayerViewHolder externalPlayerViewHolder,int position,boolean hasFocus);
        public void onClick(ExternalPlayerViewHolder externalPlayerViewHolder, int position);
        public void onLongPressed(ExternalPlayerViewHolder externalPlayerViewHolder, int position);
    }

}
