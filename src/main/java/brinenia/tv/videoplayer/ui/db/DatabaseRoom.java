/*
 * Gives the app one facade over the local database held by AppDatabase: nearly every method
 * forwards a single call to a DAO for connections, live and radio channels, EPG, movies, series,
 * favourites, history, reminders, recordings or watched episodes. Callers obtain an object through
 * with(Context), which builds a fresh instance and records the context statically. They then call
 * methods synchronously on their own thread, except deleteAllDesignData, which runs on the
 * AsyncTask pool. Category-list methods share one pattern: query the DAO, sometimes sort by a code
 * read from the preference manager, then put the synthetic "All" and "Favourites" rows from
 * extra_category at the front. The lookup methods recognise those same two labels and switch to
 * whole-library or favourites queries. The moveTo methods copy one category's rows into another
 * content table and then delete the originals.
 */
package brinenia.tv.videoplayer.ui.db;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.models.AppDesignModel;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.EpisodeWatchModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.HistoryModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModelforsc;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.RecordingScheduleModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DatabaseRoom {

    /**
     * Log tag built from the fully qualified class name, used by the Log.e calls in
     * getVodListByCategory, insertHistory and updateSchedulestatus.
     */
    private static final String TAG = DatabaseRoom.class.getName();
    /**
     * Holds the object most recently built by with(). Each call to with() overwrites it, so it
     * reflects the latest context rather than one shared instance.
     */
    private static DatabaseRoom instance;
    /**
     * Database handle fixed when the object is built. Every DAO call in this class goes through
     * it, so a method acts on whatever AppDatabase.getAppDatabase returned for the context passed
     * to with().
     */
    AppDatabase db;
    /**
     * Static copy of the context last handed to with(). It is written on every call and shared by
     * all instances.
     */
    public static Context mcontext;

    /**
     * Private, so new instances come only from with(). The database handle is fetched once here
     * and reused for every call made on this object.
     */
    private DatabaseRoom(Context mContext) {
        db = AppDatabase.getAppDatabase(mContext);
    }

    /**
     * Labels of the two synthetic categories that the category-list methods insert at positions 0
     * and 1. The lookup methods below compare incoming ids against the literals "All" and
     * "Favourites" case-insensitively, so these entries and those literals must stay equal.
     * Changing this public mutable array alone would send the synthetic rows to the per-category
     * queries instead of the whole-library and favourites ones.
     */
    public static String[] extra_category = {"All", "Favourites"};

    /**
     * Each call stores the context, constructs a new DatabaseRoom and replaces instance with it,
     * then returns that new object. Callers chain on the result, as in
     * with(context).getAllConnections().
     */
    public static DatabaseRoom with(Context context) {
        mcontext = context;
        instance = new DatabaseRoom(context);
        return instance;
    }


    /**
     * Clears every stored Xtream user info row before inserting, so after this pair of calls the
     * table holds just the record passed here, whatever connection it belongs to.
     */
    public void addXstreamUserInfo(XstreamUserInfoModel xstreamUserInfoModel) {
        db.XstreamUserInfoDao().deleteAll();
        db.XstreamUserInfoDao().insertAll(xstreamUserInfoModel);
    }

    /**
     * Looks up user info for one connection id. When rows are written only through
     * addXstreamUserInfo, which keeps a single row, this finds data only for the connection saved
     * most recently.
     */
    public XstreamUserInfoModel getXstreamUserInfo(long connection_id) {
        return db.XstreamUserInfoDao().getXstreamUserInfo(connection_id);
    }

    /**
     * Stores one design record. getAppDesignImageByte later reads its image bytes back by the type
     * string.
     */
    public void insertAppDesign(AppDesignModel appDesignModel) {
        db.appDesignModelDao().insertAppDesignData(appDesignModel);
    }

    /**
     * Returns the raw stored bytes for a design type. Turning them into an image is left to the
     * caller.
     */
    public byte[] getAppDesignImageByte(String type) {
        return db.appDesignModelDao().getAppDesignImageByteArray(type);
    }

    public String[] getAllurlsfromdb() {
        return db.appDesignModelDao().getAllurlsfromdb();
    }

    /**
     * Unlike the other methods, this one does not run on the caller's thread. It schedules the
     * delete on AsyncTask.THREAD_POOL_EXECUTOR and returns at once, so code that reads design data
     * straight after calling it can still see the old rows. Because that pool runs tasks in
     * parallel, the delete is not ordered against other tasks submitted to it.
     */
    public void deleteAllDesignData() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                db.appDesignModelDao().deleteAllAppDesign();
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Forwards to the DAO's updateConnection rather than to an insert method. How a connection
     * that is not yet stored is handled is decided inside that DAO call.
     */
    public void addConnection(ConnectionInfoModel connectionInfoModel) {
        db.ConnectionInfoDao().updateConnection(connectionInfoModel);
    }

    /**
     * Resolves a connection's id from its friendly name and domain URL. deleteConnection uses the
     * same pair to identify the row.
     */
    public long getConnectionId(String friendly_name, String domain_url) {
        return db.ConnectionInfoDao().getConnectionId(friendly_name, domain_url);
    }

    /**
     * Removes only the connection row. Channel, movie, series and EPG rows for that connection are
     * cleared by the separate deleteAll...ByConnectionId methods, which this method does not call.
     */
    public void deleteConnection(String friendly_name, String domain_url) {
        db.ConnectionInfoDao().deleteConnection(friendly_name, domain_url);
    }

    /**
     * Reads the connection that the DAO has flagged as last logged in. updateLastLoginPlaylist
     * sets that flag, and the two reset methods below clear it.
     */
    public ConnectionInfoModel getLastLoginPlaylist() {
        return db.ConnectionInfoDao().getLastLoginPlaylist();
    }

    public void updateLastLoginPlaylist(ConnectionInfoModel connectionInfoModel) {
        db.ConnectionInfoDao().updateLastLoginPlaylist(connectionInfoModel);
    }

    /**
     * Resets the last-login marker through the DAO without any filter. The New variant below
     * narrows the reset by domain URL.
     */
    public void resetLastLoginPlayList() {
        db.ConnectionInfoDao().resetLastLoginPlaylist();
    }


    public void resetLastLoginPlayListNew(String domain_url) {
        db.ConnectionInfoDao().resetLastLoginPlaylistNew(domain_url);
    }

    /**
     * Takes time first but passes connection id first to the DAO, and the VOD and series variants
     * below do the same. Both arguments are long, so swapping them while editing compiles without
     * error and writes the wrong values.
     */
    public void updateLastUpdateTime(long time, long connection_id) {
        db.ConnectionInfoDao().updateLastUpdateTime(connection_id, time);
    }

    public void updateLastVodUpdateTime(long time, long connection_id) {
        db.ConnectionInfoDao().updateLastVodUpdateTime(connection_id, time);
    }
    public void updateLastSeriesUpdateTime(long time, long connection_id) {
        db.ConnectionInfoDao().updateLastSeriesUpdateTime(connection_id, time);
    }

    /**
     * Returns the connection the DAO marks as last played. This comes from a separate DAO query
     * from the one getLastLoginPlaylist uses.
     */
    public ConnectionInfoModel getLastPlayedConnection() {
        return db.ConnectionInfoDao().getLastPlayedConnection();
    }

    /**
     * Returns a single connection for a type, while getConnection below returns every connection
     * of that type as a list.
     */
    public ConnectionInfoModel getconnectionbyType(String type) {
        return db.ConnectionInfoDao().getconnectionbyType(type);
    }

    public List<ConnectionInfoModel> getConnection(String type) {
        return db.ConnectionInfoDao().getConnections(type);
    }

    public List<ConnectionInfoModel> getAllConnections() {
        return db.ConnectionInfoDao().getAllConnections();
    }

    public void updateConnection(ConnectionInfoModel connectionInfoModel) {
        db.ConnectionInfoDao().update(connectionInfoModel);
    }

    /**
     * Deletes all connection rows. Content tables keyed by connection id are cleared through their
     * own methods.
     */
    public void deleteAllConnection() {
        db.ConnectionInfoDao().deleteAll();
    }

    /**
     * Overload that gives the DAO a connection id along with the list. The single-argument version
     * passes only the list.
     */
    public void updateLiveTVChanel(List<LiveChannelModel> result, long connection_id) {
        db.LiveTVModelDao().updateLiveChannelList(result, connection_id);
    }
    public void updateLiveTVChanel(List<LiveChannelModel> result) {
        db.LiveTVModelDao().updateLiveChannelList(result);
    }
    /**
     * Writes rather than reads: the list goes to the same updateLiveChannelList overload that
     * updateLiveTVChanel(List) uses, and nothing is returned.
     */
    public void getRadioChannel(List<LiveChannelModel> result) {
        db.LiveTVModelDao().updateLiveChannelList(result);
    }
    /**
     * Plain insert of the given channels, without the update path the two updateLiveTVChanel
     * overloads take.
     */
    public void insertLiveTVChanel(List<LiveChannelModel> result) {
        db.LiveTVModelDao().insert(result);
    }
    /**
     * Builds a live category list. The DAO rows are sorted first by the live category sort code
     * from preferences, and only then are the synthetic rows added. As a result, "All" and
     * "Favourites" sit at positions 0 and 1 whatever the sort.
     */
    public List<LiveChannelModel> getLiveCategoryList(long connection_id, boolean showStaticCategory, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCategoryList(connection_id,stream_type);

        // Example: code 4 with categories Drama, action and News gives a reverse case-insensitive
        // order of News, Drama, action.
        int sort_category = MyApplication.getInstance().getPrefManager().get_LIVECATSORT();
        handleLivetvsort(temlist, sort_category);

        // When showStaticCategory is false, the caller gets only the real categories, still
        // sorted.
        if(showStaticCategory)
        {
            // Inserting at index i rather than appending places All at 0 and Favourites at 1,
            // which pushes the real categories down by two. The list returned by the DAO must be
            // modifiable, or add throws UnsupportedOperationException.
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                // The label doubles as the category id, which lets the group lookups route these
                // rows to the whole-connection and favourites queries. Each count comes from a
                // separate per-connection count query and is cast from long to int.
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
               temlist.add(i,channelModel);
            }
        }
        return temlist;
    }

    // Sort codes: 1 = default order, 3 = name A-Z, 4 = name Z-A
    private void handleLivetvsort(List<LiveChannelModel> channel_list, int sort_category) {
            // Sorts in place and relies on Collections.sort being stable. A code with no case,
            // such as 0 or 2, makes every comparison return 0, so the list keeps the DAO's order.
            // For code 1, indexes 7 and 3 give 7 - 3 = 4, which puts the second model first, so
            // the order is ascending by default_category_index. Any exception during the sort,
            // such as a null category name under codes 3 or 4, is caught, and the caller still
            // receives the list.
            try {
                // The comparator is typed on BaseModel, so the instanceof checks guard the casts.
                // A pair that is not two LiveChannelModel objects breaks out of the switch and
                // compares as equal.
                Collections.sort(channel_list, new Comparator<BaseModel>() {
                    public int compare(BaseModel c1, BaseModel c2) {
                        switch (sort_category) {
                            case 1:
                                if (c1 instanceof LiveChannelModel && c2 instanceof LiveChannelModel)
                                    return ((LiveChannelModel) c1).getDefault_category_index() - ((LiveChannelModel) c2).getDefault_category_index();
                                break;
                            case 3:
                                if (c1 instanceof LiveChannelModel && c2 instanceof LiveChannelModel)
                                    return ((LiveChannelModel) c1).getCategory_name().compareToIgnoreCase(((LiveChannelModel) c2).getCategory_name());
                                break;
                            case 4:
                                if (c1 instanceof LiveChannelModel && c2 instanceof LiveChannelModel)
                                    return ((LiveChannelModel) c2).getCategory_name().compareToIgnoreCase(((LiveChannelModel) c1).getCategory_name());
                                break;
                            default:
                                return 0;
                        }

                        return 0;
                    }
                });
            } catch (Exception e) {

            }
        }

    /**
     * Returns the DAO's radio category list as is: it is not sorted here and gets no synthetic
     * rows.
     */
    public List<LiveChannelModel> getLiveCategoryListOnlyradio(long connection_id, boolean showStaticCategory, String stream_type) {

      return db.LiveTVModelDao().getCategoryListonlyradio();
    }
    /**
     * Runs the same DAO query as getLiveCategoryList but skips both the preference sort and the
     * All and Favourites rows, so callers get the raw categories in query order.
     */
    public List<LiveChannelModel> getLiveCategoryListforfirstplay(long connection_id, boolean showStaticCategory, String stream_type) {

        return db.LiveTVModelDao().getCategoryList(connection_id,stream_type);
    }

    /**
     * The 247 variant. It adds the synthetic rows as getLiveCategoryList does but skips the
     * preference sort, so the DAO's ordering stands.
     */
    public List<LiveChannelModel> getLive247CategoryList(long connection_id, boolean showStaticCategory, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().get247CategoryList(connection_id,stream_type);


        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }

    /**
     * Passes false as the DAO's third argument to filter categories. Sorting and synthetic rows
     * follow the same steps as getLiveCategoryList, and the two counts still come from the
     * unfiltered per-connection count queries.
     */
    public List<LiveChannelModel> getLiveCategoryListbyarchivehided(long connection_id, boolean showStaticCategory, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCategoryListwitharchivehided(connection_id,stream_type,false);

        int sort_category = MyApplication.getInstance().getPrefManager().get_LIVECATSORT();
        handleLivetvsort(temlist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }

    /**
     * The 247 counterpart of the method above. It applies the same false filter argument but does
     * no preference sort.
     */
    public List<LiveChannelModel> get247LiveCategoryListbyarchivehided(long connection_id, boolean showStaticCategory, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().get247CategoryListwitharchivehided(connection_id,stream_type,false);


        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }

    /**
     * Filters through the parent-hide DAO query with false. The list is not sorted here, and
     * synthetic rows are added when requested.
     */
    public List<LiveChannelModel> getLiveCategoryListwithhidedparent(long connection_id, boolean showStaticCategory, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCategoryListwithParenthide(connection_id,stream_type,false);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }
    /**
     * Returns the radio categories for the connection through the DAO's single-argument overload,
     * with no sort and no synthetic rows.
     */
    public List<LiveChannelModel> getLiveCategoryListwithhidedparentonlyradio(long connection_id, boolean showStaticCategory, String stream_type) {

      return db.LiveTVModelDao().getRadioCategoryList(connection_id);


    }

    /**
     * Fetches one channel for a category id, joined with its EPG data. The radio lookups below
     * return plain channel models instead.
     */
    public LiveChannelWithEpgModel getLiveTvChannelByCategroyGroup(long connectionId,String category_id ) {
        return db.LiveTVModelDao().getLiveTVChannelByCategoryGroup(connectionId,category_id);
    }
    public LiveChannelModel getRadioChannelByCategoryGroup(long connectionId,String category_id ) {
        return db.LiveTVModelDao().getRadioChannelByCategoryGroup(connectionId,category_id);
    }
    /**
     * The second argument, though named category_id, is passed to the DAO's by-name radio query.
     */
    public LiveChannelModel getRadioChannelByCategoryName(long connectionId,String category_id ) {
        return db.LiveTVModelDao().getRadioChannelByCategoryName(connectionId,category_id);
    }

    public LiveChannelModel getLiveTvChannelByCategoryName(long connectionId,String category_name) {
        return db.LiveTVModelDao().getLiveTVChannelByCategoryName(connectionId,category_name);
    }

    /**
     * Uses the DAO query that excludes locked categories, with false as its flag. It then sorts by
     * the live preference and adds the synthetic rows, the same order of steps as
     * getLiveCategoryList.
     */
    public List<LiveChannelModel> getLiveCategoryListHided(long connection_id, boolean showStaticCategory, String stream_type) {
        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCategoryListWithoutParentlocked(connection_id,stream_type,false);

        int sort_category = MyApplication.getInstance().getPrefManager().get_LIVECATSORT();
        handleLivetvsort(temlist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }
    /**
     * The 247 form of the method above. The same false flag is passed, but no preference sort is
     * applied.
     */
    public List<LiveChannelModel> get247LiveCategoryListHided(long connection_id, boolean showStaticCategory, String stream_type) {
        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().get247CategoryListWithoutParentlocked(connection_id,stream_type,false);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }
    /**
     * Radio categories with the optional synthetic rows. Their counts come from the live channel
     * count queries, as in the live lists.
     */
    public List<LiveChannelModel> getRadioCategoryList(long connection_id, boolean showStaticCategory, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getRadioCategoryList(connection_id,stream_type);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }

    /**
     * Passes false for both the lock flag and the archive flag, then sorts by the live preference
     * before adding the synthetic rows.
     */
    public List<LiveChannelModel> getLiveCategoryListHidedwitharchivedhided(long connection_id, boolean showStaticCategory, String stream_type) {
        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCategoryListWithoutParentlockedwithoutarchive(connection_id,stream_type,false,false);

        int sort_category = MyApplication.getInstance().getPrefManager().get_LIVECATSORT();
         handleLivetvsort(temlist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }
    /**
     * The 247 form with both flags false. The DAO order is kept because no sort is applied.
     */
    public List<LiveChannelModel> get247LiveCategoryListHidedwitharchivedhided(long connection_id, boolean showStaticCategory, String stream_type) {
        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().get247CategoryListWithoutParentlockedwithoutarchive(connection_id,stream_type,false,false);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                LiveChannelModel channelModel=new LiveChannelModel();
                channelModel.setCategory_name(extra_category[i]);
                channelModel.setCategory_id(extra_category[i]);
                if(i==0)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalLiveChannels(connection_id));
                else if(i==1)
                    channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteChannels(connection_id));
                temlist.add(i,channelModel);
            }
        }
        return temlist;
    }

    /**
     * Always adds the synthetic rows, since there is no showStaticCategory flag. Their counts come
     * from the EPG count queries, and the DAO rows are not sorted here.
     */
    public List<LiveChannelModel> getEPGCategoryList(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getEPGCategoryList(connection_id);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalEPGChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalEPGFavouriteChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }
    /**
     * EPG categories filtered with false on the archive-related DAO query. The synthetic rows are
     * always prepended, with EPG counts.
     */
    public List<LiveChannelModel> getEPGCategoryListwithparentshowandhidearchive(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getEPGCategoryListwithparentshowandhidearchive(connection_id,false);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalEPGChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalEPGFavouriteChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }

    /**
     * EPG categories through the parent-hided DAO query with false. The synthetic rows are always
     * prepended and no sort is applied.
     */
    public List<LiveChannelModel> getEPGCategoryListwithhidedparent(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getEPGCategoryListwithparenthided(connection_id,false);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalEPGChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalEPGFavouriteChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }
    /**
     * EPG categories with false passed for both the lock and archive arguments. The synthetic rows
     * are always prepended.
     */
    public List<LiveChannelModel> getEPGCategoryListHidedwitharchivedhided(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getEPGCategoryListHidedwitharchivedhided(connection_id,false,false);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalEPGChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalEPGFavouriteChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }

    /**
     * Catch-up categories are sorted by their own preference code, read separately from the live
     * one, and the synthetic counts use the catch-up count queries. The rows are always prepended,
     * as there is no flag to skip them.
     */
    public List<LiveChannelModel> getCatchupCategoryList(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCatchupCategoryList(connection_id);
        // Example: code 3 with News and movies compares "movies" ahead of "news" ignoring case,
        // giving movies, News.
        int sort_category = MyApplication.getInstance().getPrefManager().get_CATCHUPCATSORT();
        handleCatchupsort(temlist, sort_category);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalCatchupChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteCatchupChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }

    // Sort codes: 1 = default order, 3 = name A-Z, 4 = name Z-A
    private void handleCatchupsort(List<LiveChannelModel> channel_list, int sort_category) {
        // Applies the same comparison rules as handleLivetvsort, kept as a separate method driven
        // by the catch-up preference. Editing one does not change the other. Unknown codes keep
        // the DAO order, and exceptions are caught.
        try {
            Collections.sort(channel_list, new Comparator<BaseModel>() {
                public int compare(BaseModel c1, BaseModel c2) {
                    switch (sort_category) {
                        case 1:
                            if (c1 instanceof LiveChannelModel && c2 instanceof LiveChannelModel)
                                return ((LiveChannelModel) c1).getDefault_category_index() - ((LiveChannelModel) c2).getDefault_category_index();
                            break;
                        case 3:
                            if (c1 instanceof LiveChannelModel && c2 instanceof LiveChannelModel)
                                return ((LiveChannelModel) c1).getCategory_name().compareToIgnoreCase(((LiveChannelModel) c2).getCategory_name());
                            break;
                        case 4:
                            if (c1 instanceof LiveChannelModel && c2 instanceof LiveChannelModel)
                                return ((LiveChannelModel) c2).getCategory_name().compareToIgnoreCase(((LiveChannelModel) c1).getCategory_name());
                            break;
                        default:
                            return 0;
                    }

                    return 0;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Catch-up categories filtered with false through the DAO. They are sorted by the catch-up
     * preference before the synthetic rows go in.
     */
    public List<LiveChannelModel> getCatchupCategoryListwithparentshowandhidearchive(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCatchupCategoryListwithparentshowandhidearchive(connection_id,false);
        int sort_category = MyApplication.getInstance().getPrefManager().get_CATCHUPCATSORT();
        handleCatchupsort(temlist, sort_category);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalCatchupChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteCatchupChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }
    /**
     * Catch-up categories through the parent-hided DAO query with false, sorted and then given the
     * two synthetic rows.
     */
    public List<LiveChannelModel> getCatchupCategoryListwithparenthided(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCatchupCategoryListwithparenthided(connection_id,false);
        int sort_category = MyApplication.getInstance().getPrefManager().get_CATCHUPCATSORT();
        handleCatchupsort(temlist, sort_category);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalCatchupChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteCatchupChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }
    /**
     * Passes false for both flags, then sorts by the catch-up preference and prepends the
     * synthetic rows.
     */
    public List<LiveChannelModel> getCatchupCategoryListwithparenthidedandacrchivehided(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCatchupCategoryListwithparenthidedandacrchivehided(connection_id,false,false);
        int sort_category = MyApplication.getInstance().getPrefManager().get_CATCHUPCATSORT();
        handleCatchupsort(temlist, sort_category);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalCatchupChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteCatchupChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }
    /**
     * Unlike the other catch-up lists, this one is not sorted: the DAO order is kept and the
     * synthetic rows are prepended.
     */
    public List<LiveChannelModel> getCatchupCategoryListWithHided(long connection_id, String stream_type) {

        List<LiveChannelModel> temlist;

        temlist=db.LiveTVModelDao().getCatchupCategoryListWithParentHided(connection_id,false);

        for (int i=0;i<extra_category.length;i++)
        {
            LiveChannelModel channelModel=new LiveChannelModel();
            channelModel.setCategory_name(extra_category[i]);
            channelModel.setCategory_id(extra_category[i]);
            if(i==0)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalCatchupChannels(connection_id));
            else if(i==1)
                channelModel.setChannel_count_per_group((int) db.LiveTVModelDao().getTotalFavouriteCatchupChannels(connection_id));
            temlist.add(i,channelModel);
        }
        return temlist;
    }

    /**
     * Routes a group name. "All" in any case goes to the whole-connection query, "Favourites" goes
     * to the favourites query, and anything else goes to a lookup by group name. groupName must be
     * non-null, because equalsIgnoreCase is called on it. A real group named "favourites" would
     * also be routed to the favourites query.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupName(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpg(connectionId);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpg(connectionId);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupName(connectionId, groupName);
    }
    /**
     * Uses the same routing as the method above, with false passed as the archive argument on all
     * three branches.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNameArchivehide(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgWithArchiveHide(connectionId,false);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpgWithArchiveHide(connectionId,false);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupNameWithArchiveHide(connectionId, groupName,false);
    }

    /**
     * Only the All branch receives parentHide. Favourites and named groups run the same queries as
     * getLiveTVChannelListWithEpgByGroupName.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithparentlock(long connectionId, String groupName,boolean parentHide) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlock(connectionId,parentHide);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpg(connectionId);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupName(connectionId, groupName);
    }
    /**
     * Runs exactly the same three live DAO queries as the method above, including passing
     * parentHide on the All branch only.
     */
    public List<LiveChannelWithEpgModel> getRadioChannelListWithEpgByGroupNamewithparentlock(long connectionId, String groupName, boolean parentHide) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlock(connectionId,parentHide);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpg(connectionId);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupName(connectionId, groupName);
    }
    /**
     * Overload that fixes parentHide to false for the All branch.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithparentlock(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlock(connectionId,false);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpg(connectionId);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupName(connectionId, groupName);
    }
    /**
     * Only the named-group branch differs from the overload above: it uses the DAO's radio-only
     * query.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithparentlockwithonlyradio(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlock(connectionId,false);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpg(connectionId);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupNameradioonly(connectionId, groupName);
    }

    /**
     * All gets parentHide plus a false archive argument, while Favourites and named groups get
     * only the false archive argument.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehide(long connectionId, String groupName,boolean parentHide) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(connectionId,parentHide,false);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(connectionId,false);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupNamewithhidearchive(connectionId, groupName,false);
    }

    /**
     * Overload of the method above with parentHide fixed to false.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehide(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(connectionId,false,false);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(connectionId,false);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupNamewithhidearchive(connectionId, groupName,false);
    }
    /**
     * Catch-up form of the routing. Its DAO queries take no flag arguments.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehideCatchup(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlockwitharchivehideCatchup(connectionId);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpgWithchannelArchivehidedCatchup(connectionId);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupNamewithhidearchiveCatchup(connectionId, groupName);
    }
    /**
     * Matches the two-argument form above, except that named groups use the DAO's radio archive
     * query.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithparentlockwithcharchivehideradio(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(connectionId,false,false);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(connectionId,false);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupNamewithhidearchiveradio(connectionId, groupName,false);
    }

    /**
     * Looks up radio channels by category name with no All or Favourites routing, so those labels
     * are passed to the DAO as ordinary names.
     */
    public List<LiveChannelModel> getRadioChannelList(long connectionId,String category_name) {

      return  db.LiveTVModelDao().getRadioChannelList(connectionId,category_name);
    }

    /**
     * Routes through the DAO's hidearchive queries, passing false for every flag.
     */
    public List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithparentlockandhidearchive(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLLiveTVChannelListWithEpgwithparentlockhidearchive(connectionId,false,false);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesLiveTVChannelListWithEpghidearchive(connectionId,false);
        else
            return db.LiveTVModelDao().getLiveTVChannelListWithEpgByGroupNamehidearchive(connectionId, groupName,false);
    }

    public List<LiveChannelModel> getcononly() {
        return db.LiveTVModelDao().getconmodel();

    }

    public List<LiveChannelModel> getonlyradiochannel() {
        return db.LiveTVModelDao().getonlyradiochannel();

    }

    /**
     * EPG form of the group routing. A null groupName fails on equalsIgnoreCase, as in the live
     * methods.
     */
    public List<LiveChannelWithEpgModel> getEPGTVChannelListWithEpgByGroupName(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLEPGTVChannelListWithEpg(connectionId);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesEPGTVChannelListWithEpg(connectionId);
        else
            return db.LiveTVModelDao().getEPGTVChannelListWithEpgByGroupName(connectionId, groupName);
    }

    /**
     * Same routing with false passed as the channel-archive argument on every branch.
     */
    public List<LiveChannelWithEpgModel> getEPGTVChannelListWithEpgByGroupNamewithChannelarchivehide(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLEPGTVChannelListWithEpgWithChannelArchied(connectionId,false);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouritesEPGTVChannelListWithEpgWIthChannelHided(connectionId,false);
        else
            return db.LiveTVModelDao().getEPGTVChannelListWithEpgByGroupNameWithChannelArchied(connectionId, groupName,false);
    }

    /**
     * Catch-up channel routing with EPG data. It passes no flags.
     */
    public List<LiveChannelWithEpgModel> getCatchupChannelListWithEpgByGroupName(long connectionId, String groupName) {
        if (groupName.equalsIgnoreCase("All"))
            return db.LiveTVModelDao().getALLCatchupChannelListWithEpg(connectionId);
        else if (groupName.equalsIgnoreCase("Favourites"))
            return db.LiveTVModelDao().getFavouriteCatchupChannelListWithEpg(connectionId);
        else
            return db.LiveTVModelDao().getCatchupChannelListWithEpgByGroupName(connectionId, groupName);
    }

    /**
     * Finds one channel by its number within a connection, joined with EPG data. The radio form
     * below returns a plain model.
     */
    public LiveChannelWithEpgModel getLiveTVChannelByChannelNo(long connectionId, long number) {
        return db.LiveTVModelDao().getLiveTVChannelByChannelNo(connectionId, number);
    }
    public LiveChannelModel getRadioChannelByChannelNo(long connectionId, long number) {
        return db.LiveTVModelDao().getRadioChannelByChannelNo(connectionId, number);
    }

    /**
     * Finds one channel by stream id string within a connection.
     */
    public LiveChannelWithEpgModel getLiveTVChannelByStreamId(long connectionId, String stream) {
        return db.LiveTVModelDao().getLiveTVChannelByStreamId(connectionId, stream);
    }

    public long getTotalLiveChannels(long connectionId) {
        return db.LiveTVModelDao().getTotalLiveChannels(connectionId);
    }

    /**
     * Changes the stream type for a category's channels in place. The rows stay in the live table,
     * unlike the moveTo methods, which copy and then delete.
     */
    public void moveToLiveAllFromLiveTVChannel(long connectionId, String stream_type, String category_id) {
        db.LiveTVModelDao().updateStreamType(connectionId, stream_type, category_id);
    }

    /**
     * Moves one category of live channels into the movie table by reading its rows, converting
     * each to a VodModel, inserting them all, and then deleting the live rows for that category.
     */
    public void moveToVodFromLiveTVChannel(long connectionId, String categoryId) {
        List<LiveChannelModel> liveTVChannelByCategoryIdList = db.LiveTVModelDao().getLiveTVChannelByCategoryId(connectionId, categoryId);
        List<VodModel> vodList = new ArrayList<>();
        for (int i = 0; i < liveTVChannelByCategoryIdList.size(); i++) {
            LiveChannelModel channelModel = liveTVChannelByCategoryIdList.get(i);

            // Only these nine fields carry over. Every other field on the new VodModel keeps the
            // value its constructor gives it.
            VodModel vodModel = new VodModel();
            vodModel.setConnection_id(connectionId);
            vodModel.setNum(channelModel.getNum());
            vodModel.setName(channelModel.getName());
            vodModel.setStream_icon(channelModel.getStream_icon());
            vodModel.setStream_id(channelModel.getStream_id());
            vodModel.setCategory_id(channelModel.getCategory_id());
            vodModel.setCategory_name(channelModel.getCategory_name());
            vodModel.setUser_agent(channelModel.getUser_agent());
            vodModel.setEpg_channel_id(channelModel.getEpg_channel_id());
            vodList.add(vodModel);
        }
        // Insert runs before delete, so if the insert throws, the live rows are not removed. An
        // empty category inserts an empty list and deletes nothing.
        db.VodModelDao().insert(vodList);
        db.LiveTVModelDao().deleteLiveByCategoryID(connectionId, categoryId);
    }

    /**
     * Series counterpart of the move above. The channel's stream id becomes the series_id, and the
     * same nine fields are copied.
     */
    public void moveToSeriesFromLiveTVChannel(long connectionId, String categoryId) {
        List<LiveChannelModel> liveTVChannelByCategoryIdList = db.LiveTVModelDao().getLiveTVChannelByCategoryId(connectionId, categoryId);
        List<SeriesModel> seriesList = new ArrayList<>();
        for (int i = 0; i < liveTVChannelByCategoryIdList.size(); i++) {
            LiveChannelModel channelModel = liveTVChannelByCategoryIdList.get(i);

            SeriesModel seriesModel = new SeriesModel();
            seriesModel.setConnection_id(connectionId);
            seriesModel.setNum(channelModel.getNum());
            seriesModel.setName(channelModel.getName());
            seriesModel.setStream_icon(channelModel.getStream_icon());
            seriesModel.setSeries_id(channelModel.getStream_id());
            seriesModel.setCategory_id(channelModel.getCategory_id());
            seriesModel.setCategory_name(channelModel.getCategory_name());
            seriesModel.setUser_agent(channelModel.getUser_agent());
            seriesModel.setEpg_channel_id(channelModel.getEpg_channel_id());
            seriesList.add(seriesModel);
        }

        // As in the movie move, the live rows are deleted only after the series insert returns.
        db.SeriesModelDao().insert(seriesList);
        db.LiveTVModelDao().deleteLiveByCategoryID(connectionId, categoryId);
    }

    /**
     * Flags one channel, by stream id, as a favourite or not. The Favourites lists and counts
     * above read this flag.
     */
    public void updateFavouriteLiveChannels(long connectionId, String streamId, boolean isFav) {
        db.LiveTVModelDao().updateFavouriteLiveChannel(connectionId, streamId, isFav);
    }
    /**
     * Sets the archive flag for a single stream. The method below does the same through the DAO's
     * separate Individual query.
     */
    public void updateArchiveLiveChannels(long connectionId, String streamId, boolean isarchive) {
        db.LiveTVModelDao().updateArchiveLiveChannel(connectionId, streamId, isarchive);
    }
    public void updateArchiveLiveChannelsIndividual(long connectionId, String streamID, boolean isArchive) {
        db.LiveTVModelDao().updateArchiveLiveChannelIndividual(connectionId, streamID, isArchive);
    }
    /**
     * Sets parental control for every channel in a category, not for a single stream.
     */
    public void updateParentalControlLiveChannels(long connectionId, String categoryId, boolean isParentContrl) {
        db.LiveTVModelDao().updateParentalControlLiveChannel(connectionId, categoryId, isParentContrl);
    }

    /**
     * Archive flag by category for live channels. The movie and series forms below also go through
     * LiveTVModelDao.
     */
    public void updatearchiveLiveChannels(long connectionId, String categoryId, boolean isArchive) {
       db.LiveTVModelDao().updatearchiveLiveChannel(connectionId, categoryId, isArchive);
    }
    public void updatearchiveMovies(long connectionId, String categoryId, boolean isArchive) {
        db.LiveTVModelDao().updatearchiveMovies(connectionId, categoryId, isArchive);
    }
    public void updatearchiveSeries(long connectionId, String categoryId, boolean isArchive) {
        db.LiveTVModelDao().updatearchiveSeries(connectionId, categoryId, isArchive);
    }
    /**
     * Removes every channel for the connection. EPG, movies and series each have their own delete
     * method.
     */
    public void deleteAllChannelsByConnectionId(long connectionId) {
        db.LiveTVModelDao().deleteAllChannelsByConnectionId(connectionId);
    }

    /**
     * Marks one stream as the default through the DAO. getDefaultChannelWithEpg reads it back.
     */
    public void updateDefaultChannel(long connectionId, String streamId) {
        db.LiveTVModelDao().updateSetAsDefault(connectionId, streamId);
    }

    public LiveChannelWithEpgModel getDefaultChannelWithEpg(long connectionId) {
        return db.LiveTVModelDao().getDefaultChannelWithEpg(connectionId);
    }

    /**
     * Bulk EPG insert. inserEPGChannelList and addSingleEpg near the end use other DAO insert
     * methods.
     */
    public void addEpg(ArrayList<EPGModel> listEpgItems) {
        db.EPGModelDao().insert(listEpgItems);
    }

    /**
     * Updates a single EPG row, even though the method name mentions a live channel.
     */
    public void updateLiveTVChannel(EPGModel getSingleItem) {
        db.EPGModelDao().update(getSingleItem);
    }

    public void deleteAllEpgByConnectionId(long connectionId) {
        db.EPGModelDao().deleteAllEPGByConnectionId(connectionId);
    }

    /**
     * Passes the current wall-clock time in epoch milliseconds, so the result depends on when the
     * call is made. Two calls minutes apart can return different programmes.
     */
    public EPGModel getCurrentEPGData(String epgChannelId) {
        return db.EPGModelDao().getCurrentEPGData(epgChannelId, System.currentTimeMillis());
    }

    /**
     * Uses the same time source as the method above to fetch the programmes from now onward.
     */
    public List<EPGModel> getEPGDataFromCurrent(String epgChannelId) {
        return db.EPGModelDao().getEPGDataFromCurrent(epgChannelId, System.currentTimeMillis());
    }

    public List<EPGModel> getEPGData() {
        return db.EPGModelDao().getAllEPG();
    }

    /**
     * Hands the movie list to the DAO together with the connection id. insertVod below passes only
     * the list.
     */
    public void updateVodList(List<VodModel> vod_list, long connection_id) {
        db.VodModelDao().updateVodList(vod_list, connection_id);
    }
    public void deleteAllMovies() {
     db.VodModelDao().deleteAll();
    }
    public void insertVod(List<VodModel> vod_list) {
        db.VodModelDao().insert(vod_list);
    }
    /**
     * Returns every movie for the connection, unsorted here, with no synthetic rows.
     */
    public List<VodModel> getAllVod(long connection_id,boolean showStaticCategory) {

       return db.VodModelDao().getAllVod(connection_id);
    }

    /**
     * Looks up a movie by stream id alone, with no connection id.
     */
    public VodModel getsinglevod(String stream_id) {

        return db.VodModelDao().getsinglevod(stream_id);
    }
    /**
     * Movie categories sorted by the movie category sort code, then given the synthetic rows,
     * whose counts come from the movie count queries.
     */
    public List<VodModel> getAllVodCategoryList(long connection_id,boolean showStaticCategory) {
        List<VodModel> vodmodellist;

        vodmodellist=db.VodModelDao().getVodCategoryList(connection_id);

        // Example: code 1 with default indexes 5 and 2 gives 5 - 2 = 3, so the index-2 category
        // sorts first.
        int sort_category = MyApplication.getInstance().getPrefManager().getMoviessortby();
        handleVodSort(vodmodellist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                VodModel vodModel=new VodModel();
                vodModel.setCategory_name(extra_category[i]);
                vodModel.setCategory_id(extra_category[i]);
                if(i==0)
                    vodModel.setChannel_count_per_group((int) db.VodModelDao().getTotalVod(connection_id));
                else if(i==1)
                    vodModel.setChannel_count_per_group((int) db.VodModelDao().getTotalFavouriteVod(connection_id));
                vodmodellist.add(i,vodModel);
            }
        }
        return vodmodellist;
    }

    // Sort codes: 1 = default order, 2 = newest first, 3 = name A-Z, 4 = name Z-A
    private void handleSeriesListSort(List<SeriesModel> cat_list, int sort_category) {
        // Sorts series items rather than categories. Code 2 compares release dates as text in
        // reverse, so "2021-05-01" comes before "2019-11-20". Codes 3 and 4 use the series name. A
        // null field throws inside the comparator, which is caught and printed, and the caller
        // still gets the list.
        try {
            Collections.sort(cat_list, new Comparator<BaseModel>() {
                public int compare(BaseModel c1, BaseModel c2) {
                    switch (sort_category) {
                        case 1:
                            if (c1 instanceof SeriesModel && c2 instanceof SeriesModel)
                                return ((SeriesModel) c1).getDefault_category_index() - ((SeriesModel) c2).getDefault_category_index();
                            break;
                        case 3:
                            if (c1 instanceof SeriesModel && c2 instanceof SeriesModel)
                                return ((SeriesModel) c1).getName().compareToIgnoreCase(((SeriesModel) c2).getName());
                            break;
                        case 4:
                            if (c1 instanceof SeriesModel && c2 instanceof SeriesModel)
                                return ((SeriesModel) c2).getName().compareToIgnoreCase(((SeriesModel) c1).getName());
                            break;
                        case 2:
                            if (c1 instanceof SeriesModel && c2 instanceof SeriesModel)
                                return ((SeriesModel) c2).getReleaseDate().compareToIgnoreCase(((SeriesModel) c1).getReleaseDate());
                            break;
                        default:
                            return 0;
                    }

                    return 0;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sort codes: 1 = default order, 2 = newest first, 3 = name A-Z, 4 = name Z-A
    private void handleVodListSort(List<VodModel> cat_list, int sort_category) {
        // Movie-item sort. Code 2 compares the added values as text in reverse, so of "1700000000"
        // and "1600000000" the first sorts ahead. Codes 3 and 4 use the movie name, and any other
        // code keeps the DAO order.
        try {
            Collections.sort(cat_list, new Comparator<BaseModel>() {
                public int compare(BaseModel c1, BaseModel c2) {
                    switch (sort_category) {
                        case 1:
                            if (c1 instanceof VodModel && c2 instanceof VodModel)
                                return ((VodModel) c1).getDefault_category_index() - ((VodModel) c2).getDefault_category_index();
                            break;
                        case 3:
                            if (c1 instanceof VodModel && c2 instanceof VodModel)
                                return ((VodModel) c1).getName().compareToIgnoreCase(((VodModel) c2).getName());
                            break;
                        case 4:
                            if (c1 instanceof VodModel && c2 instanceof VodModel)
                                return ((VodModel) c2).getName().compareToIgnoreCase(((VodModel) c1).getName());
                            break;
                        case 2:
                            if (c1 instanceof VodModel && c2 instanceof VodModel)
                                return ((VodModel) c2).getAdded().compareToIgnoreCase(((VodModel) c1).getAdded());
                            break;
                        default:
                            return 0;
                    }

                    return 0;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Sort codes: 1 = default order, 3 = name A-Z, 4 = name Z-A
    private void handleVodSort(List<VodModel> cat_list, int sort_category) {
        // Category-level movie sort by category name, or by default index for code 1. Exceptions
        // are caught without printing.
        try {
            Collections.sort(cat_list, new Comparator<BaseModel>() {
                public int compare(BaseModel c1, BaseModel c2) {
                    switch (sort_category) {
                        case 1:
                            if (c1 instanceof VodModel && c2 instanceof VodModel)
                                return ((VodModel) c1).getDefault_category_index() - ((VodModel) c2).getDefault_category_index();
                            break;
                        case 3:
                            if (c1 instanceof VodModel && c2 instanceof VodModel)
                                return ((VodModel) c1).getCategory_name().compareToIgnoreCase(((VodModel) c2).getCategory_name());
                            break;
                        case 4:
                            if (c1 instanceof VodModel && c2 instanceof VodModel)
                                return ((VodModel) c2).getCategory_name().compareToIgnoreCase(((VodModel) c1).getCategory_name());
                            break;
                        default:
                            return 0;
                    }

                    return 0;
                }
            });
        } catch (Exception e) {

        }
    }
    // Sort codes: 1 = default order, 3 = name A-Z, 4 = name Z-A
    private void handleSeriesSort(List<SeriesModel> cat_list, int sort_category) {
        // Category-level series sort with the same rules as handleVodSort, applied to SeriesModel.
        try {
            Collections.sort(cat_list, new Comparator<BaseModel>() {
                public int compare(BaseModel c1, BaseModel c2) {
                    switch (sort_category) {
                        case 1:
                            if (c1 instanceof SeriesModel && c2 instanceof SeriesModel)
                                return ((SeriesModel) c1).getDefault_category_index() - ((SeriesModel) c2).getDefault_category_index();
                            break;
                        case 3:
                            if (c1 instanceof SeriesModel && c2 instanceof SeriesModel)
                                return ((SeriesModel) c1).getCategory_name().compareToIgnoreCase(((SeriesModel) c2).getCategory_name());
                            break;
                        case 4:
                            if (c1 instanceof SeriesModel && c2 instanceof SeriesModel)
                                return ((SeriesModel) c2).getCategory_name().compareToIgnoreCase(((SeriesModel) c1).getCategory_name());
                            break;
                        default:
                            return 0;
                    }

                    return 0;
                }
            });
        } catch (Exception e) {

        }
    }

   /**
    * Movie categories through the archive-hide DAO query with false, sorted by the movie category
    * preference before the synthetic rows go in.
    */
   public List<VodModel> getAllVodCategoryListwitharchivehide(long connection_id, boolean showStaticCategory) {
        List<VodModel> vodmodellist;

        vodmodellist=db.VodModelDao().getVodCategoryListwitharchivehide(connection_id,false);

       int sort_category = MyApplication.getInstance().getPrefManager().getMoviessortby();
       handleVodSort(vodmodellist, sort_category);

       if(showStaticCategory)
       {
           for (int i=0;i<extra_category.length;i++)
           {
               VodModel vodModel=new VodModel();
               vodModel.setCategory_name(extra_category[i]);
               vodModel.setCategory_id(extra_category[i]);
               if(i==0)
                   vodModel.setChannel_count_per_group((int) db.VodModelDao().getTotalVod(connection_id));
               else if(i==1)
                   vodModel.setChannel_count_per_group((int) db.VodModelDao().getTotalFavouriteVod(connection_id));
               vodmodellist.add(i,vodModel);
           }
       }
        return vodmodellist;
    }
    /**
     * Same sort and synthetic-row steps, but through the parent-hide query that passes false.
     */
    public List<VodModel> getAllVodCategoryListwithparenthidewitharchiveshow(long connection_id, boolean showStaticCategory) {
        List<VodModel> vodmodellist;

        vodmodellist=db.VodModelDao().getVodCategoryListwithparenthidewitharchiveshow(connection_id,false);

        int sort_category = MyApplication.getInstance().getPrefManager().getMoviessortby();
        handleVodSort(vodmodellist, sort_category);
        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                VodModel vodModel=new VodModel();
                vodModel.setCategory_name(extra_category[i]);
                vodModel.setCategory_id(extra_category[i]);
                if(i==0)
                    vodModel.setChannel_count_per_group((int) db.VodModelDao().getTotalVod(connection_id));
                else if(i==1)
                    vodModel.setChannel_count_per_group((int) db.VodModelDao().getTotalFavouriteVod(connection_id));
                vodmodellist.add(i,vodModel);
            }
        }
        return vodmodellist;
    }
    /**
     * Passes false for both the lock and archive arguments, then sorts and prepends the synthetic
     * rows.
     */
    public List<VodModel> getAllVodCategoryListwithparenthidewitharchivehide(long connection_id, boolean showStaticCategory) {
        List<VodModel> vodmodellist;

        vodmodellist=db.VodModelDao().getVodCategoryListwithparenthidewitharchivehide(connection_id,false,false);

        int sort_category = MyApplication.getInstance().getPrefManager().getMoviessortby();
        handleVodSort(vodmodellist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                VodModel vodModel=new VodModel();
                vodModel.setCategory_name(extra_category[i]);
                vodModel.setCategory_id(extra_category[i]);
                if(i==0)
                    vodModel.setChannel_count_per_group((int) db.VodModelDao().getTotalVod(connection_id));
                else if(i==1)
                    vodModel.setChannel_count_per_group((int) db.VodModelDao().getTotalFavouriteVod(connection_id));
                vodmodellist.add(i,vodModel);
            }
        }
        return vodmodellist;
    }
    /**
     * Each branch sorts by the movie list sort code, which is a separate preference from the movie
     * category code used above. category_id must be non-null because equalsIgnoreCase is called on
     * it.
     */
    public List<VodModel> getVodListByCategory(long connection_id, String category_id) {
        if (category_id.equalsIgnoreCase("All"))
        {  List<VodModel> vodmodellist;
            vodmodellist=db.VodModelDao().getAllVod(connection_id);
            int sort_category = MyApplication.getInstance().getPrefManager().getMoviesListSortby();
            handleVodListSort(vodmodellist, sort_category);

            return vodmodellist;}
        else if (category_id.equalsIgnoreCase("Favourites")) {
            // The log line runs the favourites query once more just to report its size, before the
            // query below fetches the list again.
            Log.e(TAG, "getVodListByCategory: " + db.VodModelDao().getFavouritesVod(connection_id).size());
            List<VodModel> vodmodellist;
            vodmodellist=db.VodModelDao().getFavouritesVod(connection_id);
            int sort_category = MyApplication.getInstance().getPrefManager().getMoviesListSortby();
            handleVodListSort(vodmodellist, sort_category);
            return vodmodellist;
        }
        else {
            List<VodModel> vodmodellist;
            vodmodellist=db.VodModelDao().getVodByCategory(connection_id, category_id);
            int sort_category = MyApplication.getInstance().getPrefManager().getMoviesListSortby();
            handleVodListSort(vodmodellist, sort_category);
            return vodmodellist;
        }
    }

    /**
     * Same routing by name but with no preference sort.
     */
    public List<VodModel> getVodListByCategoryName(long connection_id, String category_name) {
        if (category_name.equalsIgnoreCase("All"))
            return db.VodModelDao().getAllVod(connection_id);
        else if (category_name.equalsIgnoreCase("Favourites"))
            return db.VodModelDao().getFavouritesVod(connection_id);
        else
            return db.VodModelDao().getVodListByCategoryName(connection_id,category_name);
    }

    /**
     * For All and named categories, the date ordering comes from the DAO's date-sorted queries.
     * Favourites reuses getFavouritesVod, the same query getVodListByCategoryName uses.
     */
    public List<VodModel> getVodListByCategoryDatesorted(long connection_id, String category_id) {
        if (category_id.equalsIgnoreCase("All"))
            return db.VodModelDao().getAllVodbyDatesorted(connection_id);
        else if (category_id.equalsIgnoreCase("Favourites"))
            return db.VodModelDao().getFavouritesVod(connection_id);
        else
            return db.VodModelDao().getVodByCategoryDateSorted(connection_id,category_id);
    }


    /**
     * Copies one movie category into the series table, mapping stream_id to series_id, and then
     * deletes the movie rows.
     */
    public void moveToSeriesFromVOD(long connectionId, String categoryId) {
        List<VodModel> vodByCategoryIdList = db.VodModelDao().getVodByCategory(connectionId, categoryId);
        List<SeriesModel> seriesList = new ArrayList<>();
        for (int i = 0; i < vodByCategoryIdList.size(); i++) {
            VodModel channelModel = vodByCategoryIdList.get(i);

            SeriesModel seriesModel = new SeriesModel();
            seriesModel.setConnection_id(connectionId);
            seriesModel.setNum(channelModel.getNum());
            seriesModel.setName(channelModel.getName());
            seriesModel.setStream_icon(channelModel.getStream_icon());
            seriesModel.setSeries_id(channelModel.getStream_id());
            seriesModel.setCategory_id(channelModel.getCategory_id());
            seriesModel.setCategory_name(channelModel.getCategory_name());
            seriesModel.setUser_agent(channelModel.getUser_agent());
            seriesModel.setEpg_channel_id(channelModel.getEpg_channel_id());
            seriesList.add(seriesModel);
        }

        // The series insert must finish before the delete, so a failed insert leaves the movie
        // rows in place.
        insertSeries(seriesList);
        db.VodModelDao().deleteVodByCategoryID(connectionId, categoryId);
    }

    public long getTotalVod(long connectionId) {
        return db.VodModelDao().getTotalVod(connectionId);
    }

    public void updateFavouriteVod(long connectionId, String streamId, boolean isFav) {
        db.VodModelDao().updateFavouriteVod(connectionId, streamId, isFav);
    }

    public void updateParentalControlVod(long connectionId, String categoryId, boolean isParentContrl) {
         db.VodModelDao().updateParentalControlVod(connectionId, categoryId, isParentContrl);
    }

    public List<VodModel> getVodSearchResult(long connectionId, String query) {
        return db.VodModelDao().getVodSearchResult(connectionId, query + "%");
    }


    public void deleteAllVodByConnectionId(long connectionId) {
        db.VodModelDao().deleteAllVodByConnectionId(connectionId);
    }
    /**
     * Writes through the same insert as insertSeries. No connection id is passed.
     */
    public void updateSeriesList(List<SeriesModel>seriesModelList) {
        db.SeriesModelDao().insert(seriesModelList);
    }
public void deleteAllseries() {
db.SeriesModelDao().deleteAll();
}

    public void insertSeries(List<SeriesModel> series_list) {
        db.SeriesModelDao().insert(series_list);
    }
/**
 * Looks up a series by stream id alone, without a connection id.
 */
public SeriesModel getsingleSeries(String stream_id) {
    return db.SeriesModelDao().getsingleSeries(stream_id);
}
    /**
     * Series categories sorted by the series category preference, then given the synthetic rows
     * with the series count queries.
     */
    public List<SeriesModel> getAllSeriesCategoryList(long connectionId,boolean showStaticCategory) {
        List<SeriesModel> seriesmodellist;

        seriesmodellist=db.SeriesModelDao().getSeriesCategoryList(connectionId);
        int sort_category = MyApplication.getInstance().getPrefManager().getSeriessortby();
        handleSeriesSort(seriesmodellist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                SeriesModel seriesModel=new SeriesModel();
                seriesModel.setCategory_name(extra_category[i]);
                seriesModel.setCategory_id(extra_category[i]);
                if(i==0)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalSeries(connectionId));
                else if(i==1)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalFavouriteSeries(connectionId));
                seriesmodellist.add(i,seriesModel);
            }
        }
        return seriesmodellist;
    }
    /**
     * Returns series items, not categories. When showStaticCategory is true, two category-style
     * rows labelled All and Favourites are mixed in at positions 0 and 1 of the item list.
     */
    public List<SeriesModel> getAllSeries(long connection_id,boolean showStaticCategory) {
        List<SeriesModel> seriesModelList;

        seriesModelList=db.SeriesModelDao().getAllSeries(connection_id);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                SeriesModel seriesModel=new SeriesModel();
                seriesModel.setCategory_name(extra_category[i]);
                seriesModel.setCategory_id(extra_category[i]);
                if(i==0)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalSeries(connection_id));
                else if(i==1)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalFavouriteSeries(connection_id));
                seriesModelList.add(i,seriesModel);
            }
        }
        return seriesModelList;
    }

    /**
     * Series categories with false passed to the DAO, sorted by the series category preference,
     * then prepended with the synthetic rows.
     */
    public List<SeriesModel> getAllSeriesCategoryListbywithparentlockwitharchivehide(long connection_id,boolean showStaticCategory) {
        List<SeriesModel> seriesmodellist;

        seriesmodellist=db.SeriesModelDao().getSeriesCategoryListbywithparentlockwitharchivehide(connection_id,false);
        int sort_category = MyApplication.getInstance().getPrefManager().getSeriessortby();
        handleSeriesSort(seriesmodellist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                SeriesModel seriesModel=new SeriesModel();
                seriesModel.setCategory_name(extra_category[i]);
                seriesModel.setCategory_id(extra_category[i]);
                if(i==0)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalSeries(connection_id));
                else if(i==1)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalFavouriteSeries(connection_id));
                seriesmodellist.add(i,seriesModel);
            }
        }
        return seriesmodellist;
    }
    /**
     * Parent-hide series query with false, followed by the same sort and synthetic rows.
     */
    public List<SeriesModel> getAllSeriesCategoryListwithparenthidewitharchiveshow(long connection_id,boolean showStaticCategory) {
        List<SeriesModel> seriesmodellist;

        seriesmodellist=db.SeriesModelDao().getSeriesCategoryListwithparenthidewitharchiveshow(connection_id,false);

        int sort_category = MyApplication.getInstance().getPrefManager().getSeriessortby();
        handleSeriesSort(seriesmodellist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                SeriesModel seriesModel=new SeriesModel();
                seriesModel.setCategory_name(extra_category[i]);
                seriesModel.setCategory_id(extra_category[i]);
                if(i==0)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalSeries(connection_id));
                else if(i==1)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalFavouriteSeries(connection_id));
                seriesmodellist.add(i,seriesModel);
            }
        }
        return seriesmodellist;
    }
    /**
     * Passes false for both the lock and archive arguments, followed by the same sort and
     * synthetic rows.
     */
    public List<SeriesModel> getAllSeriesCategoryListwithparenthidewitharchivehide(long connection_id,boolean showStaticCategory) {
        List<SeriesModel> seriesmodellist;

        seriesmodellist=db.SeriesModelDao().getSeriesCategoryListwithparenthidewitharchivehide(connection_id,false,false);

        int sort_category = MyApplication.getInstance().getPrefManager().getSeriessortby();
        handleSeriesSort(seriesmodellist, sort_category);

        if(showStaticCategory)
        {
            for (int i=0;i<extra_category.length;i++)
            {
                SeriesModel seriesModel=new SeriesModel();
                seriesModel.setCategory_name(extra_category[i]);
                seriesModel.setCategory_id(extra_category[i]);
                if(i==0)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalSeries(connection_id));
                else if(i==1)
                    seriesModel.setChannel_count_per_group((int) db.SeriesModelDao().getTotalFavouriteSeries(connection_id));
                seriesmodellist.add(i,seriesModel);
            }
        }
        return seriesmodellist;
    }
    /**
     * Each branch sorts by the series list sort code, using the name or release date rules of
     * handleSeriesListSort.
     */
    public List<SeriesModel> getSeriesListByCategory(long connectionId, String category_id) {

        if (category_id.equalsIgnoreCase("All")) {
            List<SeriesModel> seriesModelList;
            seriesModelList = db.SeriesModelDao().getAllSeries(connectionId);
            int sort_category = MyApplication.getInstance().getPrefManager().getSeriesListSortby();
            handleSeriesListSort(seriesModelList, sort_category);
            return seriesModelList;
        }
        else if (category_id.equalsIgnoreCase("Favourites")) {
            List<SeriesModel> seriesModelList;
            seriesModelList = db.SeriesModelDao().getFavouritesSeries(connectionId);
            int sort_category = MyApplication.getInstance().getPrefManager().getSeriesListSortby();
            handleSeriesListSort(seriesModelList, sort_category);
            return seriesModelList;
        }
        else {
            List<SeriesModel> seriesModelList;
            seriesModelList = db.SeriesModelDao().getSeriesByCategory(connectionId, category_id);

            int sort_category = MyApplication.getInstance().getPrefManager().getSeriesListSortby();
            handleSeriesListSort(seriesModelList, sort_category);
            return seriesModelList;
        }
    }
    /**
     * The second argument goes to the by-name query, and no preference sort is applied.
     */
    public List<SeriesModel> getSeriesListByCategoryName(long connectionId, String category_id) {
        if (category_id.equalsIgnoreCase("All"))
            return db.SeriesModelDao().getAllSeries(connectionId);
        else if (category_id.equalsIgnoreCase("Favourites"))
            return db.SeriesModelDao().getFavouritesSeries(connectionId);
        else
            return db.SeriesModelDao().getSeriesListByCategoryName(connectionId,category_id);
    }
    public long getTotalSeries(long connection_id) {
        return db.SeriesModelDao().getTotalSeries(connection_id);
    }

    /**
     * The reverse of moveToSeriesFromVOD: series_id becomes stream_id. A round trip through both
     * moves keeps only the nine copied fields.
     */
    public void moveToVodFromSeries(long connectionId, String categoryId) {
        List<SeriesModel> seriesByCategoryIdList = db.SeriesModelDao().getSeriesByCategory(connectionId, categoryId);
        List<VodModel> vodList = new ArrayList<>();
        for (int i = 0; i < seriesByCategoryIdList.size(); i++) {
            SeriesModel channelModel = seriesByCategoryIdList.get(i);

            VodModel vodModel = new VodModel();
            vodModel.setConnection_id(connectionId);
            vodModel.setNum(channelModel.getNum());
            vodModel.setName(channelModel.getName());
            vodModel.setStream_icon(channelModel.getStream_icon());
            vodModel.setStream_id(channelModel.getSeries_id());
            vodModel.setCategory_id(channelModel.getCategory_id());
            vodModel.setCategory_name(channelModel.getCategory_name());
            vodModel.setUser_agent(channelModel.getUser_agent());
            vodModel.setEpg_channel_id(channelModel.getEpg_channel_id());
            vodList.add(vodModel);
        }
        // The insert comes before the delete, so the series rows survive if insertVod throws.
        insertVod(vodList);
        db.SeriesModelDao().deleteSeriesByCategoryID(connectionId, categoryId);
    }

    /**
     * Favourite flag for one series by id. The Favourites series lists read it.
     */
    public void updateFavouriteSeries(long connectionId, String seriesId, boolean isFav) {
        db.SeriesModelDao().updateFavouriteSeries(connectionId, seriesId, isFav);
    }

    public void updateParentalControlSeries(long connectionId, String categoryId, boolean isParentContrl) {
        db.SeriesModelDao().updateParentalControlSeries(connectionId, categoryId, isParentContrl);
    }

    /**
     * Appends the SQL LIKE wildcard, so "bat" becomes "bat%" and, under a LIKE match, finds names
     * that start with it. An empty query gives "%".
     */
    public List<SeriesModel> getSeriesSearchResult(long connectionId, String query) {
        return db.SeriesModelDao().getSeriesSearchResult(connectionId, query + "%");
    }

    public void deleteAllSeriesByConnectionId(long connectionId) {
        db.SeriesModelDao().deleteAllSeriesByConnectionId(connectionId);
    }

    /**
     * Returns favourites of all kinds for the connection as BaseModel, so callers check the
     * concrete type.
     */
    public List<BaseModel> getAllFavourites(long connectionId) {
        return db.favouriteModelDao().getAllFavouriteData(connectionId);

    }
    /**
     * Clears live favourites through the favourites DAO without a connection id. The movie and
     * series forms below do the same.
     */
    public void RemoveAllfavlive() {
         db.favouriteModelDao().RemoveAllfavlive();

    }

    public void RemoveAllfavMOVIE() {
        db.favouriteModelDao().RemoveAllfavMOVIE();

    }    public void RemoveAllfavSERIES() {
        // Series counterpart of the two clears above, also with no connection id.
        db.favouriteModelDao().RemoveAllfavSERIES();

    }

    /**
     * Passes the connection id separately from the model, to the DAO's insert-or-update call.
     */
    public void insertHistory(long connectionid, HistoryModel historyModel) {
        Log.e(TAG, "insertHistory: " );
           db.historyModelDao().insertOrUpDateLiveHistoryData(connectionid, historyModel);

    }

    public List<BaseModel> getAllHistoryData(long connectionId) {
        return db.historyModelDao().getAllHistoryData(connectionId);
    }

    /**
     * Removes one history entry, matched by connection, stream id and mode type.
     */
    public void deleteSingleHistory(long connectionId, String streamId, String mode_type) {
          db.historyModelDao().deleteSingleHistory(connectionId, streamId,mode_type);

    }
    /**
     * Deletes history by mode type alone, without a connection id.
     */
    public void deleteMoviesHis(String mode_type) {
        db.historyModelDao().deleteMoviesHis(mode_type);

    }

    public void deleteAllHistory(long connectionId) {
          db.historyModelDao().deleteAllHistory(connectionId);
    }

    /**
     * Wraps the query in wildcards on both sides, so "bat" becomes "%bat%" and can match anywhere
     * in a value, unlike the prefix-only movie and series searches.
     */
    public List<BaseModel> getAllSearchData(long connectionId, String query) {
        return db.searchDao().getAllSearchData(connectionId, "%" + query + "%");
    }


    /**
     * Stores an external player entry through the DAO's insert-or-update call.
     * deleteExternalPlayer removes one by model.
     */
    public void insertExternalPlayer(ExternalPlayerModel externalPlayerModel) {
        db.externalPlayerModelDao().insertOrUpDateExternalPlayerData(externalPlayerModel);
    }

    public List<ExternalPlayerModel> getAllExternalPlayer() {
        return db.externalPlayerModelDao().getAllExternalPlayer();
    }

    public void deleteExternalPlayer(ExternalPlayerModel externalPlayerModel) {
        db.externalPlayerModelDao().deleteExternalPlayer(externalPlayerModel);
    }

    /**
     * Saves a reminder for a live programme in the reminder schedule table.
     */
    public void insertSchedule(LiveChannelModelforsc liveChannelModelforsc) {
        db.reminderScheduleDao().insertRemainder(liveChannelModelforsc);
    }

    /**
     * Finds a reminder's uid by connection, URL, title, start and end time, using the reminder
     * DAO's getScheduleRecordingUid query.
     */
    public long getScheduleUid(long connectionId, String url, String title,long starttime,long endtime) {
        return db.reminderScheduleDao().getScheduleRecordingUid(connectionId, url, title,starttime,endtime);
    }

    /**
     * Logs the start time and connection, then updates the reminder status. The start time is
     * passed as text here.
     */
    public void updateSchedulestatus(long connectionId, String starttime) {
        Log.e(TAG, "onClick: reminder updateSchedulestatus 1:"+starttime );
        Log.e(TAG, "onClick: reminder updateSchedulestatus connectionId:"+connectionId );
        db.reminderScheduleDao().updateSchedulestatus(connectionId, starttime);
    }

    public List<LiveChannelModelforsc> getAllScheduleRemainder() {

        return db.reminderScheduleDao().getAllScheduleRemainder();
    }


    /**
     * Deletes a reminder by the uid that getScheduleUid returns.
     */
    public void deleteRemainder(long uid) {
        db.reminderScheduleDao().deleteRemainder(uid);
    }

    /**
     * Saves a recording schedule. getScheduleRecordingUid finds it again by connection and URL.
     */
    public void insertScheduleRecording(RecordingScheduleModel recordingScheduleModel) {

        db.recordingScheduleDao().insertScheduleRecording(recordingScheduleModel);
    }

    public long getScheduleRecordingUid(long connection_id, String url) {
        return db.recordingScheduleDao().getScheduleRecordingUid(connection_id, url);
    }

    public List<RecordingScheduleModel> getAllScheduleRecording(long connectionId) {
        return db.recordingScheduleDao().getAllScheduleRecording(connectionId);
    }

    /**
     * Sets a recording's status text by connection and id.
     */
    public void updateScheduleRecordingStatus(long connectionId, long id, String status) {
        db.recordingScheduleDao().updateScheduleRecordingStatus(connectionId, id, status);
    }

    /**
     * Returns true only when the DAO finds a non-empty stream id for the channel name. Both a null
     * result and an empty string give false.
     */
    public boolean isChannelInScheduleRecording(long connection_id, String channel_name) {
        String schduleStreamId = db.recordingScheduleDao().getScheduleRecordingByName(connection_id, channel_name);
        if (schduleStreamId != null && !TextUtils.isEmpty(schduleStreamId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Applies the same non-empty rule to a specific show, matched by channel, title and start
     * time.
     */
    public boolean isShowInScheduleRecording(long connectionId, String channelName, String title, long start_time) {
        String schduleStreamId = db.recordingScheduleDao().getScheduleRecordingShow(connectionId, channelName, title, start_time);
        if (schduleStreamId != null && !TextUtils.isEmpty(schduleStreamId)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns the whole recording model for the show, rather than the boolean the method above
     * computes.
     */
    public RecordingScheduleModel getScheduleRecordingByShowName(long connectionId, String channelName, String title, long start_time) {
        return db.recordingScheduleDao().getScheduleRecordingByShowName(connectionId, channelName, title, start_time);
    }

    public void deleteScheduleRecording(long uid) {
        db.recordingScheduleDao().deleteScheduleRecording(uid);
    }

    /**
     * Returns parental-lock entries for the connection as BaseModel.
     */
    public List<BaseModel> getAllParentlocked(long connectionId, String parental_lock) {

        return db.parentLockModelDao().getAllParentLockData(connectionId);
    }
    /**
     * getAllArchived and getAllChannelArchived call separate archive DAO queries for the
     * connection.
     */
    public List<BaseModel> getAllArchived(long connectionId, String archived) {

        return db.archivedModelDao().getAllArchived(connectionId);
    }
    public List<BaseModel> getAllChannelArchived(long connectionId, String archived) {

        return db.archivedModelDao().getAllChannelArchived(connectionId);
    }

    /**
     * Records a watched-episode row. The lookup and update below match by connection, series id
     * and episode id.
     */
    public void insertEpisodeWatchData(EpisodeWatchModel episodeWatchModel) {

        db.seriesEpisodesWatch().insertWatchEpisode(episodeWatchModel);
    }

    public EpisodeWatchModel getEpisodesWatchModelById(long connectionId,String seriesId,String episodeId) {

        return db.seriesEpisodesWatch().getEpisodesWatchModelById(connectionId,seriesId,episodeId);
    }

    /**
     * Sets the watched flag for one episode. The boolean comes first, ahead of the ids.
     */
    public void updateEpisodesWatchModel(boolean watch,long connectionID,String seriesId,String episodeId) {

        db.seriesEpisodesWatch().updateEpisodesWatchList(watch,connectionID,seriesId,episodeId);
    }

    /**
     * Returns a single model despite the name, matched by the same three keys.
     */
    public EpisodeWatchModel getAllWatchEpisodesList(long connectionID,String seriesId,String episodeId) {

        return db.seriesEpisodesWatch().getEpisodesWatchList(connectionID,seriesId,episodeId);
    }

    /**
     * Bulk EPG insert through insertAllEPG, a separate DAO method from the one addEpg uses.
     */
    public void inserEPGChannelList(ArrayList<EPGModel> allEpgs) {
        db.EPGModelDao().insertAllEPG(allEpgs);
    }

    /**
     * Returns whatever the DAO treats as the last inserted EPG record.
     */
    public EPGModel getLastInsertedModel() {
        return db.EPGModelDao().getLastInsertedRecord();
    }

    /**
     * Inserts one EPG row through the DAO's single insert.
     */
    public void addSingleEpg(EPGModel myEpg) {
        db.EPGModelDao().insertSingleEPG(myEpg);
    }


}
