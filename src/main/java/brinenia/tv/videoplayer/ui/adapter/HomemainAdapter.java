/*
 * Builds a vertical list of category rows from an ordered map of titles to BaseModel lists. Each
 * row holds a title and a horizontal RecyclerView of that category's items. Binding walks the map
 * to the entry at the row's position and wraps its list in a new homelistAdapter. That adapter's
 * focus events are forwarded to the AdapterMovieModel callback. The map's insertion order fixes
 * the row order, and the row count equals the number of map entries.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.BaseModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomemainAdapter extends RecyclerView.Adapter<HomemainAdapter.MyViewHolder> {

    /**
     * A LinkedHashMap keeps insertion order, which the index walk in onBindViewHolder relies on to
     * match positions to entries.
     */
    LinkedHashMap<String,List<BaseModel>> map;

    Context context;
    private static final String TAG = "HomemainAdapter";
    /**
     * Holds only the inner adapter of the most recently bound row; each bind replaces it.
     */
    homelistAdapter watchlistAdapter;

    /**
     * Overwritten by every new holder, so it refers to the last created holder's layout manager.
     */
    RecyclerView.LayoutManager mLayoutManager;
    private String reqfor;
    public AdapterMovieModel adapterMovieModel;


    public interface AdapterMovieModel{
        public void onFoucsed(BaseModel baseModel,int position);
    }

    public HomemainAdapter(Context context,LinkedHashMap<String, List<BaseModel>> map, AdapterMovieModel adapterMovieModel, String reqfor) {
        this.context=context;
        this.map=map;
        this.adapterMovieModel =adapterMovieModel;
        this.reqfor = reqfor;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.home_main_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomemainAdapter.MyViewHolder holder, int position) {
        // The progress bar shows until the matching entry's adapter is attached.
        holder.progressBar.setVisibility(View.VISIBLE);

        int i=0;

        // find the entry at this position in the ordered map
        for (Map.Entry<String,List<BaseModel>> entry:map.entrySet()){
            // The walk is linear in position: for row 3 it skips entries 0, 1 and 2 and binds the
            // fourth entry.
            if (position!=i) {i++;continue;}

            String title=entry.getKey();
            List<BaseModel> list=entry.getValue();

            holder.title.setText(title);
            // A new inner adapter is built on every bind. Inside the callback, position is the
            // item's index within the category, not the row index. The constructor flag is true
            // only for row 0.
            watchlistAdapter=new homelistAdapter(context, list, new homelistAdapter.OnFocusedListener() {
                @Override
                public void Onfocused(BaseModel vodModel, int position) {
                    if(adapterMovieModel!=null)
                    {
                        adapterMovieModel.onFoucsed(vodModel, position);
                    }
                }

                @Override
                public void OnCLicked(BaseModel vodModel,int position) {
                }

            },position==0?true:false, reqfor);
            holder.cat_recycler.setAdapter(watchlistAdapter);

            holder.progressBar.setVisibility(View.GONE);


            break;
        }
    }



    @Override
    public int getItemCount() {
        return map.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        ProgressBar progressBar;
        RecyclerView cat_recycler;
        TextView more;



        public MyViewHolder(@NonNull View view) {
            super(view);
            title=view.findViewById(R.id.cat_title);
            more=view.findViewById(R.id.more);
            progressBar=view.findViewById(R.id.progressBar);
            cat_recycler=view.findViewById(R.id.videosrecyclerview);

            // Each holder creates its own horizontal LinearLayoutManager, because a RecyclerView
            // needs a layout manager instance of its own.
            mLayoutManager=new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false);
            cat_recycler.setLayoutManager(mLayoutManager);

        }
    }
}
