/*
 * Declares the contracts for reading and writing the player's stored data: connections, account
 * info, programme guide entries, live channels, VOD, series, history, reminders, recordings,
 * plugins, external players, design images and episode watch state. Most members are abstract
 * queries and writes that implementing subclasses supply. The concrete helpers only put those
 * calls in order. Some replace a connection's rows by deleting and then inserting. Some look up an
 * existing row by a natural key before choosing whether to insert or update. Others merge the
 * live, VOD and series results into one BaseModel list, and nearly every query is scoped by a
 * connection id.
 */
package brinenia.tv.videoplayer.ui.db;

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
import brinenia.tv.videoplayer.ui.models.PluginsModel;
import brinenia.tv.videoplayer.ui.models.RecordingScheduleModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own and works only as a namespace; the nested classes are static and the
 * interface is implicitly static, so each can be extended or implemented without a Daos instance.
 */
public class Daos {

    /**
     * Contract for the account information stored for each connection; insertAll takes varargs, so
     * one call can write zero, one or several records.
     */
    public interface XstreamUserInfoDao {
        void insertAll(XstreamUserInfoModel... xstreamUserInfoModel);

        void deleteAll();

        /**
         * Looks up the account record by the connection id it was stored under.
         */
        XstreamUserInfoModel getXstreamUserInfo(long connection_id);
    }

    /**
     * Stores saved connections and their timestamps. The concrete methods here decide the order of
     * the abstract calls: lookup before insert, and reset before the timestamp write.
     */
    public abstract static class ConnectionInfoDao {


        abstract void insert(ConnectionInfoModel... connectionInfoModel);

        abstract void update(ConnectionInfoModel connectionInfoModel);

        void updateConnection(ConnectionInfoModel connectionInfoModel) {
            ConnectionInfoModel connection = isConnectionAvailable(connectionInfoModel.getFriendly_name(), connectionInfoModel.getDomain_url());
            // Logs the lookup result before branching; String.valueOf turns a missing match into
            // the text "null" instead of throwing.
            UtilMethods.LogMethod("MovieSeriesActivity123_vod_list123_", String.valueOf(connection));
            // When a match exists nothing is written, so the stored row keeps its values and any
            // changed fields on the incoming model are not saved by this method.
            if (connection != null) {
                // both record available
            } else {
                insert(connectionInfoModel);
            }
        }

        /**
         * Marks one connection as the most recent login in two steps, so the model passed in must
         * carry the uid of a stored row.
         */
        void updateLastLoginPlaylist(ConnectionInfoModel connectionInfoModel) {
            // The reset runs first so that the timestamp written on the next line is the last
            // change made and is not cleared by the reset.
            resetLastLoginPlaylist();
            UtilMethods.LogMethod("Splash123_MovieSeriesActivity123_vod_list123_", "updateVodList");
            // The time is wall-clock milliseconds since the epoch, taken at the moment of the
            // call.
            updateLastLoginPlaylistTime(connectionInfoModel.getUid(), System.currentTimeMillis());
        }

        abstract void resetLastLoginPlaylist();

        abstract void resetLastLoginPlaylistNew(String uid);

        abstract List<ConnectionInfoModel> getAllConnections();

        abstract ConnectionInfoModel getconnectionbyType(String type);

        abstract ConnectionInfoModel getLastLoginPlaylist();

        abstract ConnectionInfoModel getLastPlayedConnection();

        abstract void updateLastLoginPlaylistTime(long uid, long time);

        /**
         * Live, VOD and series each have their own update and reset pair keyed by the connection
         * uid, so the refresh time of one content type can change without touching the other two.
         */
        abstract void updateLastUpdateTime(long UID, long time);

        abstract void resetLastUpdateTime(long UID);

        abstract void resetLastVodUpdateTime(long UID);

        abstract void resetLastSeriesUpdateTime(long UID);

        abstract void updateLastVodUpdateTime(long UID, long time);

        abstract void updateLastSeriesUpdateTime(long UID, long time);

        abstract List<ConnectionInfoModel> getConnections(String domainurl);

        /**
         * Used by updateConnection as an existence check, which treats a null return as "no such
         * connection".
         */
        abstract ConnectionInfoModel isConnectionAvailable(String friendliname, String domainurl);

        abstract long getConnectionId(String friendlyname, String domainurl);

        abstract void deleteConnection(String friendlyname, String domainurl);

        abstract void deleteAll();

        abstract void delete(ConnectionInfoModel connectionInfoModel);

    }

    /**
     * Stores programme guide entries. The one concrete method keys each entry by channel id and
     * start time, so a batch can be merged into the existing rows without creating duplicates for
     * the same slot.
     */
    public abstract static class EPGModelDao {
        abstract void insertAllEPG(ArrayList<EPGModel> epgModelArrayList);

        public abstract void insertSingleEPG(EPGModel epgModel);

        abstract void insert(ArrayList<EPGModel> epgModels);

        abstract void deleteAll();

        abstract void deleteAllEPGByConnectionId(long connection_id);

        abstract List<EPGModel> getAllEPG();

        abstract void update(EPGModel epgModel);

        abstract List<EPGModel> getEPGDataFromCurrent(String channel_id, long current_time);

        abstract List<EPGModel> getEPGById(String epg_channel_id);

        /**
         * Returns the stored entry for one channel and start time, or null; insertOrUpdateEpgList
         * depends on null meaning the slot is free.
         */
        abstract EPGModel isEpgAvailable(String channel_id, long start_time);

        /**
         * Merges a list of entries one at a time, choosing update or insert for each. The list
         * must not be null, an empty list writes nothing, and each entry costs one lookup plus one
         * write.
         */
        void insertOrUpdateEpgList(List<EPGModel> epgModelList) {
            for (int i = 0; i < epgModelList.size(); i++) {
                EPGModel epgModel = epgModelList.get(i);
                // Two entries for the same channel with different start times are separate rows;
                // only an exact match on both values counts as existing.
                EPGModel existing = isEpgAvailable(epgModel.getEpg_channel_id(), epgModel.getStart_time());
                if (existing != null) {
                    // The stored uid is copied onto the incoming model so that update targets the
                    // existing row. The caller's object is changed in place: if channel "x" at
                    // start 1000 is stored with uid 7, the incoming entry leaves this loop with
                    // uid 7.
                    epgModel.setUid(existing.getUid());
                    update(epgModel);
                } else {
                    // No stored slot matched, so the entry is written as a new row.
                    insertSingleEPG(epgModel);
                }
            }
        }

        abstract EPGModel getCurrentEPGData(String epg_channel_id, long current_time);

        abstract EPGModel getLastInsertedRecord();

    }

    /**
     * Stores live and radio channels. Most members are query variants that differ by the extra
     * boolean parameters they take and by whether they return plain channel models or models
     * joined with guide data.
     */
    public abstract static class LiveChannelModelDao {


        abstract void insert(LiveChannelModel liveChannelModel);

        abstract void insert(List<LiveChannelModel> liveChannelModel);


        /**
         * The category list variants below add parent_locked and/or archive booleans; the value is
         * passed straight to the query, so each caller picks the flag values it needs.
         */
        public abstract List<LiveChannelModel> get247CategoryList(long connection_ids, String type);


        public abstract List<LiveChannelModel> get247CategoryListWithoutParentlocked(long connection_id, String type, boolean parent_locked);

        public abstract List<LiveChannelModel> get247CategoryListWithoutParentlockedwithoutarchive(long connection_id, String type, boolean parent_locked, boolean archive);


        public abstract List<LiveChannelModel> getCategoryList(long connection_ids, String type);

        public abstract List<LiveChannelModel> getCategoryListWithoutParentlocked(long connection_ids, String type, boolean parent_locked);


        public abstract List<LiveChannelModel> get247CategoryListwitharchivehided(long connection_id, String type, boolean archive);


        public abstract List<LiveChannelModel> getCategoryListWithoutParentlockedwithoutarchive(long connection_id, String type, boolean parent_locked, boolean archive);


        public abstract List<LiveChannelModel> getCategoryListwithParenthide(long connection_id, String type, boolean parentlocked);

        public abstract List<LiveChannelModel> getCategoryListwitharchivehided(long connection_id, String type, boolean archive);


        public abstract List<LiveChannelModel> getconmodel();

        public abstract List<LiveChannelModel> getonlyradiochannel();

        public abstract List<LiveChannelModel> getRadioChannelList(long connection_id, String name);

        public abstract List<LiveChannelModel> getRadioCategoryList(long connection_id);

        public abstract List<LiveChannelModel> getEPGCategoryList(long connection_id);



        public abstract List<LiveChannelModel> getCategoryListonlyradio();

        public abstract List<LiveChannelModel> getEPGCategoryListHidedwitharchivedhided(long connection_id, boolean parentlocked, boolean archive);


        public abstract List<LiveChannelModel> getEPGCategoryListwithparenthided(long connection_id, boolean parentlocked);

        public abstract List<LiveChannelModel> getEPGCategoryListwithparentshowandhidearchive(long connection_id, boolean archive);


        public abstract List<LiveChannelModel> getCatchupCategoryList(long connection_id);

        public abstract List<LiveChannelModel> getCatchupCategoryListWithParentHided(long connection_id, boolean parentlocked);

        public abstract List<LiveChannelModel> getCatchupCategoryListwithparenthided(long connection_id, boolean archive);

        public abstract List<LiveChannelModel> getCatchupCategoryListwithparentshowandhidearchive(long connection_id, boolean parentlocked);

        public abstract List<LiveChannelModel> getCatchupCategoryListwithparenthidedandacrchivehided(long connection_id, boolean parentlocked, boolean archive);


        /**
         * These lookups return LiveChannelWithEpgModel, so each channel comes with its guide data
         * in one call instead of a second query per channel.
         */
        public abstract List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupName(long connection_ide, String groupName);

        public abstract List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamehidearchive(long connection_ide, String groupName,boolean  hidearchive);

        public abstract List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNameradioonly(long connection_ide, String groupName);

        public abstract List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithhidearchiveradio(long connection_ide, String groupName,boolean archive);

        public abstract List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithhidearchive(long connection_ide, String groupName,boolean archive);

        public abstract List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNamewithhidearchiveCatchup(long connection_ide, String groupName);

        public abstract List<LiveChannelWithEpgModel> getLiveTVChannelListWithEpgByGroupNameWithArchiveHide(long connection_ide, String groupName, boolean isarchive);


        public abstract List<LiveChannelWithEpgModel> getEPGTVChannelListWithEpgByGroupName(long connection_ide, String groupName);

        public abstract List<LiveChannelWithEpgModel> getEPGTVChannelListWithEpgByGroupNameWithChannelArchied(long connection_ide, String groupName, boolean isarchive);


        public abstract List<LiveChannelWithEpgModel> getFavouritesEPGTVChannelListWithEpg(long connection_ide);

        public abstract List<LiveChannelWithEpgModel> getFavouritesEPGTVChannelListWithEpgWIthChannelHided(long connection_ide, boolean archive);

        public abstract List<LiveChannelWithEpgModel> getFavouritesLiveTVChannelListWithEpg(long connection_ide);

        public abstract List<LiveChannelWithEpgModel> getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(long connection_ide, boolean archive);

        public abstract List<LiveChannelWithEpgModel> getFavouritesLiveTVChannelListWithEpgWithchannelArchivehidedCatchup(long connection_ide);


        public abstract List<LiveChannelWithEpgModel> getCatchupChannelListWithEpgByGroupName(long connection_ide, String groupName);

        public abstract List<LiveChannelWithEpgModel> getALLCatchupChannelListWithEpg(long connection_ide);

        public abstract List<LiveChannelWithEpgModel> getFavouritesLiveTVChannelListWithEpgWithArchiveHide(long connection_ide, boolean archive);

        public abstract List<LiveChannelWithEpgModel> getFavouritesLiveTVChannelListWithEpghidearchive(long connection_ide, boolean archive);

        public abstract List<LiveChannelWithEpgModel> getFavouriteCatchupChannelListWithEpg(long connection_ide);

        public abstract List<LiveChannelWithEpgModel> getALLLiveTVChannelListWithEpgWithArchiveHide(long connection_ide, boolean archive);

        public abstract List<LiveChannelWithEpgModel> getALLLiveTVChannelListWithEpgwithparentlockwitharchivehideCatchup(long connection_ide);

        public abstract List<LiveChannelWithEpgModel> getALLLiveTVChannelListWithEpg(long connection_ide);

        public abstract List<LiveChannelWithEpgModel> getALLLiveTVChannelListWithEpgwithparentlock(long connection_ide, boolean parentlock);

        public abstract List<LiveChannelWithEpgModel> getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(long connection_ide, boolean parentlock, boolean archive);

        public abstract List<LiveChannelWithEpgModel> getALLLiveTVChannelListWithEpgwithparentlockhidearchive(long connection_ide, boolean parentlock, boolean archive);

        public abstract List<LiveChannelWithEpgModel> getALLEPGTVChannelListWithEpgWithChannelArchied(long connection_ide, boolean archive);

        public abstract List<LiveChannelWithEpgModel> getALLEPGTVChannelListWithEpg(long connection_ide);


        abstract List<LiveChannelModel> getChannelsByCategory(String type);


        /**
         * The totals are returned as long and scoped by connection, while
         * totalChannelCountByCategory returns an int and takes only a group title.
         */
        abstract long getTotalLiveChannels(long connection_id);

        abstract long getTotalEPGChannels(long connection_id);

        abstract long getTotalCatchupChannels(long connection_id);

        abstract long getTotalFavouriteCatchupChannels(long connection_id);

        abstract long getTotalEPGFavouriteChannels(long connection_id);

        abstract long getTotalFavouriteChannels(long connection_id);

        abstract int totalChannelCountByCategory(String groups_title);


        /**
         * Each flag update targets one channel by the pair of connection id and stream id and
         * writes the given boolean as passed.
         */
        abstract void updateFavouriteLiveChannel(long connection_id, String stream_id, boolean favourite);

        abstract void updateParentalControlLiveChannel(long connection_id, String stream_id, boolean parent_locked);

        abstract void updateArchiveLiveChannel(long connection_id, String stream_id, boolean hide);

        abstract void updateArchiveLiveChannelIndividual(long connection_id, String stream_id, boolean hide);

        abstract void updatearchiveMovies(long connection_id, String stream_id, boolean hide);

        abstract void updatearchiveSeries(long connection_id, String stream_id, boolean hide);

        abstract void updatearchiveLiveChannel(long connection_id, String stream_id, boolean hide);

        abstract void updateStreamType(long connection_id, String stream_id, String streamType);

        abstract void updateCategoryName(String category_id, String category_name);

        public abstract LiveChannelWithEpgModel getLiveTVChannelByStreamId(long connection_id, String stream_id);

        public abstract LiveChannelWithEpgModel getLiveTVChannelByChannelNo(long connection_id, long list_no);

        public abstract LiveChannelModel getRadioChannelByChannelNo(long connection_id, long list_no);

        public abstract LiveChannelModel getLiveTVChannelByCategoryName(long connection_id, String list_name);

        public abstract LiveChannelModel getRadioChannelByCategoryName(long connection_id, String list_name);

        public abstract LiveChannelWithEpgModel getLiveTVChannelByCategoryGroup(long connection_id, String list_name);

        public abstract LiveChannelModel getRadioChannelByCategoryGroup(long connection_id, String list_name);

        public abstract List<LiveChannelModel> getLiveTVChannelByCategoryId(long connection_id, String list_name);

        public abstract List<LiveChannelModel> getRadioCategoryList(long connection_id, String list_name);

        /**
         * Returns the channel marked by add_set_as_default; updateSetAsDefault keeps that mark on
         * a single channel per connection.
         */
        public abstract LiveChannelWithEpgModel getDefaultChannelWithEpg(long connection_id);

        abstract void add_set_as_default(long connection_id, String stream_id);

        abstract void deleteLiveByCategoryID(long connection_id, String group_title);

        abstract void reset_set_as_default(long connection_id);

        abstract void deleteAllChannelsByConnectionId(long connection_id);

        /**
         * Appends the list as it is and deletes nothing first, unlike the two-argument overload.
         */
        void updateLiveChannelList(List<LiveChannelModel> liveChannelModel) {
            insert(liveChannelModel);
        }

        /**
         * Replaces every channel of one connection: the delete runs first, so the insert writes
         * into an empty set for that connection, and channels of other connections are not
         * touched.
         */
        void updateLiveChannelList(List<LiveChannelModel> liveChannelModel, long connection_id) {
            deleteAllChannelsByConnectionId(connection_id);
            UtilMethods.LogMethod("MovieSeriesActivity123_vod_list123_", "updateVodList");
            insert(liveChannelModel);
        }

        /**
         * Moves the default mark in two steps. For example, if stream "5" is the default and "9"
         * is chosen, the reset clears the mark for the connection first and then "9" alone is
         * marked.
         */
        void updateSetAsDefault(long connection_id, String stream_id) {
            reset_set_as_default(connection_id);
            add_set_as_default(connection_id, stream_id);
        }

        abstract void deleteAll();

    }

    /**
     * Stores VOD entries with category, favourite, parental and archive queries scoped by
     * connection id.
     */
    abstract static class VodModelDao {

        abstract void insert(VodModel vodModel);

        abstract void insert(List<VodModel> vodModel);

        /**
         * Only logs and inserts; rows already stored for the connection are not deleted here, so a
         * full replace needs deleteAllVodByConnectionId first.
         */
        void updateVodList(List<VodModel> vodModel, long connection_id) {
            UtilMethods.LogMethod("MovieSeriesActivity123_vod_list123_", "updateVodList");
            insert(vodModel);
        }


        abstract List<VodModel> getVodByCategory(long connection_id, String category_id);


        abstract long totalVodCountByCategory(String category_id);

        abstract void update(VodModel vodModel);

        abstract List<VodModel> getAllVod(long connection_id);

        abstract List<VodModel> getAllVodbyDatesorted(long connection_id);



        abstract List<VodModel> getVodByCategoryDateSorted(long connection_id, String category_id);

        abstract List<VodModel> getVodListByCategoryName(long connection_id, String category_id);


        abstract List<VodModel> getVodCategoryListwitharchivehide(long connection_id,boolean archive);


        abstract List<VodModel> getVodCategoryList(long connection_id);

        abstract List<VodModel> getVodCategoryListwithparenthidewitharchivehide(long connection_id,boolean parent_locked,boolean archive);

        abstract List<VodModel> getVodCategoryListwithparenthidewitharchiveshow(long connection_id,boolean parent_locked);

        public abstract List<VodModel> getFavouritesVod(long connection_id);


        abstract long getTotalFavouriteVod(long connection_id);

        abstract void updateFavouriteVod(long connection_id, String stream_id, boolean favourite);

        /**
         * Looks up a single VOD entry by stream id alone, without a connection id.
         */
        abstract VodModel getsinglevod(String stream_id);

        abstract void updateParentalControlVod(long connection_id, String stream_id, boolean parent_locked);

        abstract long getTotalVod(long connection_id);


        abstract void deleteAllVodByConnectionId(long connection_id);

        abstract void deleteVodByCategoryID(long connection_id, String category_id);

        abstract List<VodModel> getVodSearchResult(long connection_id, String searchQuery);

        abstract void deleteAll();

    }

    /**
     * Stores series entries with the same query shape as the VOD contract.
     */
    abstract static class SeriesModelDao {

        abstract void insert(SeriesModel seriesModel);

        abstract void insert(List<SeriesModel> seriesModel);

        /**
         * Replaces one connection's series: all of its rows are deleted before the list is
         * inserted, so a shorter list leaves no old entries behind.
         */
        void updateSeriesList(List<SeriesModel> seriesModel, long connection_id) {
            deleteAllSeriesByConnectionId(connection_id);
            insert(seriesModel);
        }


        abstract List<SeriesModel> getSeriesByCategory(long connection_id, String category_id);


        abstract long totalSeriesCountByCategory(String category_id);

        abstract void update(SeriesModel seriesModel);

        abstract List<SeriesModel> getAllSeries(long connection_id);

        abstract List<SeriesModel> getSeriesListByCategoryName(long connection_id, String category_id);

        abstract List<SeriesModel> getSeriesCategoryList(long connection_id);

        abstract List<SeriesModel> getSeriesCategoryListbywithparentlockwitharchivehide(long connection_id,boolean archive);

        abstract List<SeriesModel> getSeriesCategoryListwithparenthidewitharchivehide(long connection_id,boolean parent_locked,boolean archive);

        abstract List<SeriesModel> getSeriesCategoryListwithparenthidewitharchiveshow(long connection_id,boolean parent_locked);

        public abstract List<SeriesModel> getFavouritesSeries(long connection_id);


        abstract long getTotalFavouriteSeries(long connection_id);

        abstract void updateFavouriteSeries(long connection_id, String stream_id, boolean favourite);

        abstract SeriesModel getsingleSeries(String stream_id);

        abstract void updateParentalControlSeries(long connection_id, String stream_id, boolean parent_locked);

        abstract long getTotalSeries(long connection_id);


        abstract void deleteAllSeriesByConnectionId(long connection_id);

        abstract void deleteSeriesByCategoryID(long connection_id, String category_id);

        abstract List<SeriesModel> getSeriesSearchResult(long connection_id, String searchQuery);

        abstract void deleteAll();

    }





    /**
     * Runs one search query across three content types and merges the results into a single list.
     */
    abstract static class SearchDao {


        /**
         * The result lists live channels first, then VOD, then series, each group in the order its
         * query returns it. An empty query result adds nothing.
         */
        List<BaseModel> getAllSearchData(long connection_id, String search_query) {
            UtilMethods.LogMethod("search123_search_query11111", String.valueOf(search_query));

            List<BaseModel> baseModels = new ArrayList<>();
            // Each abstract query must return a list and not null, because addAll throws a
            // NullPointerException on null.
            baseModels.addAll(getLiveSearchResult(connection_id, search_query));
            baseModels.addAll(getVodSearchResult(connection_id, search_query));
            baseModels.addAll(getSeriesSearchResult(connection_id, search_query));
            return baseModels;
        }


        abstract List<LiveChannelWithEpgModel> getLiveSearchResult(long connection_id, String searchQuery);


        abstract List<VodModel> getVodSearchResult(long connection_id, String searchQuery);

        abstract List<SeriesModel> getSeriesSearchResult(long connection_id, String searchQuery);

    }

    /**
     * Combines the favourites of the three content types for one connection.
     */
    abstract static class FavouriteModelDao {

        private static final String TAG = "FavouriteModelDao";

        /**
         * Returns live favourites, then VOD, then series; each query must return a non-null list
         * for addAll to succeed.
         */
        List<BaseModel> getAllFavouriteData(long connection_id) {
            List<BaseModel> baseModels = new ArrayList<>();
            baseModels.addAll(getFavouriteLive(connection_id));
            baseModels.addAll(getFavouriteVod(connection_id));
            baseModels.addAll(getFavouriteSeries(connection_id));
            return baseModels;
        }


        abstract List<LiveChannelWithEpgModel> getFavouriteLive(long connection_id);

        /**
         * These three removal methods take no connection id, unlike the favourite queries above.
         */
        abstract void RemoveAllfavlive();

        abstract void RemoveAllfavMOVIE();

        abstract void RemoveAllfavSERIES();

        abstract List<VodModel> getFavouriteVod(long connection_id);

        abstract List<SeriesModel> getFavouriteSeries(long connection_id);

    }

    /**
     * Collects entries for which the archive query is run with true.
     */
    abstract static class ArchivedModelDao {

        private static final String TAG = "ArchivedModelDao";

        /**
         * Passes true as the archive argument to all three queries and concatenates live, VOD and
         * series in that order.
         */
        List<BaseModel> getAllArchived(long connection_id) {
            List<BaseModel> baseModels = new ArrayList<>();
            baseModels.addAll(getArchivedLive(connection_id, true));
            baseModels.addAll(getArchivedVod(connection_id, true));
            baseModels.addAll(getArchivedSeries(connection_id, true));
            return baseModels;
        }

        /**
         * Copying into a new ArrayList turns the List of LiveChannelModel into a List of
         * BaseModel, which cannot be returned directly because Java generics are invariant.
         */
        List<BaseModel> getAllChannelArchived(long connection_id) {
            return new ArrayList<>(getArchivedChannleLive(connection_id, true));
        }


        abstract List<LiveChannelModel> getArchivedLive(long connection_id, boolean archive);

        abstract List<VodModel> getArchivedVod(long connection_id, boolean archive);

        abstract List<SeriesModel> getArchivedSeries(long connection_id, boolean archive);


        abstract List<LiveChannelModel> getArchivedChannleLive(long connection_id, boolean archive);

    }

    /**
     * Collects entries for which the parental-lock query is run with true.
     */
    abstract static class ParentLockModelDao {

        private static final String TAG = "ParentLockModelDao";

        /**
         * Same merge order as the other aggregators: live, then VOD, then series, each queried
         * with parent_locked set to true.
         */
        List<BaseModel> getAllParentLockData(long connection_id) {
            List<BaseModel> baseModels = new ArrayList<>();
            baseModels.addAll(getParentLockLive(connection_id, true));
            baseModels.addAll(getParentLockVod(connection_id, true));
            baseModels.addAll(getParentLockSeries(connection_id, true));
            return baseModels;
        }


        abstract List<LiveChannelModel> getParentLockLive(long connection_id, boolean parent_locked);

        abstract List<VodModel> getParentLockVod(long connection_id, boolean parent_locked);

        abstract List<SeriesModel> getParentLockSeries(long connection_id, boolean parent_locked);

    }

    /**
     * Keeps watch history per connection. Each entry is keyed by stream id and stream type, and
     * the live, VOD or series model is looked up again when the history is read.
     */
    abstract static class HistoryModelDao {



        /**
         * Both branches insert, so the call always leaves the new entry stored. When a matching
         * entry exists it is deleted first, which keeps one row for each connection, stream id and
         * type combination.
         */
        void insertOrUpDateLiveHistoryData(long connection_id, HistoryModel history_model) {

            HistoryModel existing_history = isHistoryAvailable(connection_id, history_model.getStream_id(), history_model.getStream_type());
            if (existing_history != null) {
                // Deleting before inserting makes the entry a fresh row instead of an edited one.
                // For example, rewatching movie "42" removes its old row and writes the new model
                // as a new row.
                deleteSingleHistory(connection_id, history_model.getStream_id(), history_model.getStream_type());
                insert(history_model);
            } else {

                insert(history_model);
            }


        }

        abstract HistoryModel isHistoryAvailable(long connection_id, String stream_id, String stream_type);

        abstract void insert(HistoryModel historyModel);

        abstract void deleteAllHistory(long connection_id);

        abstract void deleteSingleHistory(long connection_id, String stream_id, String stream_type);

        abstract void deleteMoviesHis(String streamType);

        public abstract List<HistoryModel> getHistoryStreamId(long connection_id);

        abstract SeriesModel getSeriesByStreamID(long connection_id, String series_id);

        abstract VodModel getVodByStreamID(long connection_id, String vod_id);

        abstract LiveChannelWithEpgModel getLiveChannelByStreamID(long connection_id, String stream_id);

        /**
         * Rebuilds full models from the history rows in the order getHistoryStreamId returns them,
         * dispatching on the stored stream type.
         */
        List<BaseModel> getAllHistoryData(long connection_id) {

            List<BaseModel> baseModels = new ArrayList<>();
            List<HistoryModel> historyModels = getHistoryStreamId(connection_id);
            // A null history result produces an empty list instead of an exception.
            if (historyModels != null) {

                for (int i = 0; i < historyModels.size(); i++) {
                    HistoryModel historyModel = historyModels.get(i);
                    // The comparisons are exact and case-sensitive. Entries whose type is not
                    // "live", "movie" or "series" are skipped, and a null stream type would throw
                    // here.
                    if (historyModel.getStream_type().equals("live")) {
                        baseModels.add(getLiveChannelByStreamID(connection_id, historyModel.getStream_id()));
                    } else if (historyModel.getStream_type().equals("movie")) {
                        baseModels.add(getVodByStreamID(connection_id, historyModel.getStream_id()));
                    } else if (historyModel.getStream_type().equals("series")) {
                        baseModels.add(getSeriesByStreamID(connection_id, historyModel.getStream_id()));
                    }

                }
            }
            return baseModels;
        }


    }

    /**
     * Stores reminder entries as LiveChannelModelforsc rows, with status updates and uid lookups.
     */
    abstract static class ReminderScheduleDao {
        abstract void insertRemainder(LiveChannelModelforsc channelModel);

        abstract void deleteRemainder(long uid);

        abstract long getScheduleRecordingUid(long connection_id, String stream_id, String start_time,long end_date,long start_time1);

        abstract List<LiveChannelModelforsc> getAllScheduleRemainder();

        /**
         * The status is written as a string against the row uid.
         */
        abstract void updateSchedulestatus(long uid, String status);
    }

    /**
     * Stores scheduled recordings, looked up by client id, stream id, show name and start times.
     */
    abstract static class RecordingScheduleDao {

        abstract void insertScheduleRecording(RecordingScheduleModel recordingScheduleModel);

        abstract void deleteScheduleRecording(long uid);

        abstract long getScheduleRecordingUid(long cleint_id, String stream_id);

        abstract RecordingScheduleModel getScheduleRecordingByShowName(long cleint_id, String stream_id, String start_time,long start_time1);

        abstract String getScheduleRecordingShow(long cleint_id, String show_name, String start_time_stamp,long end_time_stamp);

        abstract String getScheduleRecordingByName(long cleint_id, String show_name);

        abstract List<RecordingScheduleModel> getAllScheduleRecording(long cleint_id);

        /**
         * Writes two status values at once, a numeric one and a string one, for the row with the
         * given uid.
         */
        abstract void updateScheduleRecordingStatus(long uid, long status,String status_new);

    }

    /**
     * Stores plugin entries; deleteplugin takes no argument.
     */
    abstract static class PluginsDao {

        abstract void insertplugin(PluginsModel pluginsModel);

        abstract List<PluginsModel> getAllPlugin();

        /**
         * The status value is passed to the query unchanged, so callers pass true to get what the
         * method name describes.
         */
        abstract List<PluginsModel> getAllPluginwithStatustrue(boolean status);

        abstract void deleteplugin();
    }

    /**
     * Stores external player entries, using the player package name as the key for the existence
     * check.
     */
    abstract static class ExternalPlayerModelDao {
        abstract void insertExternalPlayer(ExternalPlayerModel externalPlayerModel);

        abstract void deleteExternalPlayer(ExternalPlayerModel externalPlayerModel);

        abstract List<ExternalPlayerModel> getAllExternalPlayer();

        abstract ExternalPlayerModel isPlayerAvailable(String packagename);

        /**
         * Inserts only when no player with the same package name is stored; an existing entry is
         * left as it is and is never updated by this method.
         */
        void insertOrUpDateExternalPlayerData(ExternalPlayerModel externalPlayerModel) {

            ExternalPlayerModel existing_player = isPlayerAvailable(externalPlayerModel.getPlayer_package_name());
            if (existing_player == null) {
                insertExternalPlayer(externalPlayerModel);
            }
        }
    }

    /**
     * Stores design assets by type, including image bytes and URLs.
     */
    abstract static class AppDesignModelDao {
        abstract void insert(AppDesignModel appDesignModel);

        abstract void deleteAppDesign(String type);

        abstract void deleteAllAppDesign();

        /**
         * Returns the stored image bytes for one type.
         */
        abstract byte[] getAppDesignImageByteArray(String type);

        abstract String[] getAllurlsfromdb();


        /**
         * Deletes by type before inserting, so saving a new asset of type "logo" replaces the old
         * one instead of adding a second row for that type.
         */
        void insertAppDesignData(AppDesignModel appDesignModel) {
            deleteAppDesign(appDesignModel.getType());
            insert(appDesignModel);
        }
    }

    /**
     * Tracks per-episode watch state keyed by connection id, series id and episode id.
     */
    abstract static class SeriesEpisodesWatch {

        abstract EpisodeWatchModel getEpisodesWatchModelById(long connection_id, String series_id, String episode_id);

        /**
         * Has the same parameters and return type as getEpisodesWatchModelById; which one a caller
         * uses depends on the query each implementation runs.
         */
        abstract EpisodeWatchModel getEpisodesWatchList(long connection_id, String series_id, String episode_id);


        /**
         * The watched flag comes first in the parameter list, ahead of the three key values that
         * select the row.
         */
        abstract void updateEpisodesWatchList(boolean watched, long connection_id, String series_id, String episode_id);

        abstract void insertWatchEpisode(EpisodeWatchModel episodeWatchModel);


    }
}
