/*
 * Downloads an XMLTV programme guide for one connection, parses it into EPGModel rows and stores
 * them with DatabaseRoom, reporting progress as "EPGSERVICE" broadcasts. onHandleIntent reads the
 * connection from the intent and picks the request: a multipart POST of username and password for
 * "portal" connections, otherwise a GET of the stored EPG URL. backgroundTask runs the OkHttp call
 * synchronously on the IntentService worker thread and passes a non-empty body to parseEpgXml.
 * While parsing, sendBroadcast repeats the "running" status every second through a static Handler
 * until "completed", "failed" or onDestroy removes the callback.
 */
package brinenia.tv.videoplayer.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class EpgDownloadService extends IntentService {
    private static final String TAG = "EpgDownloadService";
    /**
     * Set anew from each handled intent; backgroundTask reads the credentials from it, and every
     * stored row, filler rows included, takes its uid as connection id.
     */
    private ConnectionInfoModel connectionInfoModel;
    /**
     * Static, so the scheduled repeat of "running" is shared by every instance of the service;
     * onDestroy and the final statuses clear it through this same handler.
     */
    static final Handler handlerforbroadcasr = new Handler();
    /**
     * Holds the most recently scheduled repeater; each "running" call replaces it, and
     * removeCallbacks only cancels the one stored here.
     */
    static Runnable runnableforbroadcast;
    /**
     * Passed to DatabaseRoom.with when the parsed rows are saved.
     */
    private EpgDownloadService mContext = this;

    public EpgDownloadService() {
        super("EpgDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Null when the extra is missing; the check below then skips the download without sending
        // any broadcast.
        connectionInfoModel = intent.getParcelableExtra("connectionInfoModel");
        try {
            // The download only runs when CommonMethods.getTotalRAM(), cast to int, is above 1024;
            // otherwise only a log line is written and no status is broadcast.
            if ((int) CommonMethods.getTotalRAM() > 1024) {
                Log.e(TAG,"onHandleIntent: load epg");

                if (connectionInfoModel != null) {
                    // Portal connections query "/xmltv.php?" under their domain by POST; every
                    // other type fetches its own EPG URL by GET.
                    if (connectionInfoModel.getType().equals("portal")) {
                        backgroundTask(connectionInfoModel.getDomain_url() + "/xmltv.php?", MyAsyncClass.POST);
                    } else {
                        backgroundTask(connectionInfoModel.getEpg_url(), MyAsyncClass.GET);
                    }
                }

            } else {
                Log.e(TAG,"onHandleIntent: not load epg");
            }
        } catch (Exception e) {
            Log.e(TAG,"onHandleIntent: catch:"+e.getMessage());

        }
    }

    private void backgroundTask(String api, int final_type) {
        try {
            // A null URL, or one without "http" in it, is reported as "failed" without any
            // request.
            if (api != null && api.contains("http")) {

                Request.Builder request = new Request.Builder();
                request.url(api);

                // portal connections post their credentials as a multipart form
                if (final_type == MyAsyncClass.POST) {
                    RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("username", connectionInfoModel.getUsername())
                            .addFormDataPart("password", connectionInfoModel.getPassword()).build();
                    request.post(requestBody);
                } else {
                    request.get();
                }
                Request build = request.build();
                // Connect, read and write timeouts are each three minutes, since a full guide can
                // be a large download.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(3, TimeUnit.MINUTES)
                        .readTimeout(3, TimeUnit.MINUTES)
                        .writeTimeout(3, TimeUnit.MINUTES).build();
                Call call = okHttpClient.newCall(build);
                // execute() blocks this worker thread until the headers arrive; the body is read
                // fully into a String below.
                Response response = call.execute();
                // networkResponse() is null when the response did not come from the network, and
                // that case is reported as "failed" like a missing body.
                if (response.networkResponse()!=null && response.body()!=null){
                    int code = response.networkResponse().code();
                    UtilMethods.LogMethod("response_status", String.valueOf(code));
                    // Both 200 and 401 go on to parsing; any other code is reported as "failed".
                    if (code == 200 || code == 401) {
                        String string = response.body().string();
                        if (!string.equalsIgnoreCase("")) {
                            UtilMethods.LogMethod("response_res", string);
                            // "running" is sent before parsing starts, so the one-second repeater
                            // is live until parseEpgXml sends "completed" or "failed" and removes
                            // it.
                            sendBroadcast("running");
                            parseEpgXml(string);
                            sendBroadCastFromEPGService();
                        }else {
                            sendBroadcast("failed");
                        }
                    }else {
                        sendBroadcast("failed");
                    }
                }else {
                    sendBroadcast("failed");
                }
                response.close();
            }else {
                sendBroadcast("failed");
            }
        } catch (Exception e) {
            sendBroadcast("failed");
            e.printStackTrace();
            UtilMethods.LogMethod("response_eeeee", String.valueOf(e));
        }
    }

    private void parseEpgXml(String strepg) {
        try {
            UtilMethods.LogMethod("fetch1231_epg1234_ssssss", String.valueOf(strepg));
            XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
            xmlPullParser.setInput(new StringReader(strepg));
            // text holds the most recent TEXT event and is reset at every start tag. An element with
            // no text of its own yields an empty string.
            String text = "";
            int eventType = xmlPullParser.getEventType();

            ArrayList<EPGModel> epgModels = new ArrayList<>();
            EPGModel epgModel = null;
            // Single pass over the pull events; epgModel is the programme currently open, and
            // title and desc end tags fill it from the last TEXT event.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        text = "";
                        // Start, stop and channel are read from the programme's attributes, with
                        // the times converted to milliseconds by
                        // CommonMethods.getTimeInLocalMilli.
                        if (name.equalsIgnoreCase("programme")) {
                            epgModel = new EPGModel();
                            epgModel.setConnection_id(connectionInfoModel.getUid());
                            epgModel.setStart_time(CommonMethods.getTimeInLocalMilli(xmlPullParser.getAttributeValue(null, "start")));
                            epgModel.setEnd_time(CommonMethods.getTimeInLocalMilli(xmlPullParser.getAttributeValue(null, "stop")));
                            epgModel.setEpg_channel_id(xmlPullParser.getAttributeValue(null, "channel"));
                        }
                        break;
                    case XmlPullParser.TEXT:
                        text = xmlPullParser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        if (name.equalsIgnoreCase("programme")) {
                            if (epgModel != null) {
                                // fill a gap between consecutive programmes of the same channel
                                if (epgModels.size() > 0) {
                                    EPGModel epgModel1 = epgModels.get(epgModels.size() - 1);
                                    if (epgModel1.getEpg_channel_id().equals(epgModel.getEpg_channel_id())) {
                                        if (epgModel1.getEnd_time() != epgModel.getStart_time()) {
                                            epgModels.add(NoItemEvent(epgModel1.getEpg_channel_id(), epgModel1.getEnd_time(), epgModel.getStart_time()));
                                        }
                                    }
                                }
                                epgModels.add(epgModel);
                                // Cleared so that title or desc elements outside a programme find
                                // it null and are ignored.
                                epgModel = null;
                            }
                        } else if (name.equalsIgnoreCase("title")) {
                            if (epgModel != null) {
                                epgModel.setProgramme_title(text);
                            }
                        } else if (name.equalsIgnoreCase("desc")) {
                            if (epgModel != null) {
                                epgModel.setProgramme_desc(text);
                            }
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }

            // Rows are saved only after the whole document has parsed; on a parser exception
            // nothing is stored and "failed" is sent.
            DatabaseRoom.with(mContext).addEpg(epgModels);
            epgModels.clear();
            sendBroadcast("completed");

        } catch (XmlPullParserException e2) {
            UtilMethods.LogMethod("epg1234_eee111", String.valueOf(e2));
            e2.printStackTrace();
            sendBroadcast("failed");
        } catch (IOException e3) {
            UtilMethods.LogMethod("epg1234_eee2222", String.valueOf(e3));
            e3.printStackTrace();
            sendBroadcast("failed");
        }
    }

    /**
     * Builds the placeholder row that fills the span from one programme's end to the next one's
     * start, titled "No Programme Found.", for the same channel and connection.
     */
    private EPGModel NoItemEvent(String channelId, long start_time, long end_time) {
        EPGModel epgModel = new EPGModel();
        epgModel.setConnection_id(connectionInfoModel.getUid());
        epgModel.setStart_time(start_time);
        epgModel.setEnd_time(end_time);
        epgModel.setProgramme_title("No Programme Found.");
        epgModel.setEpg_channel_id(channelId);
        return epgModel;
    }

    private void sendBroadCastFromEPGService() {
        UtilMethods.LogMethod("fetch1231_", "Success");
        Intent sendBCEvent = new Intent();
        sendBCEvent.setAction("com.multiiptv.m3u.xstream.epg_downloaded");
    }

    /**
     * Sends the status once at once; for "running" it also schedules a Runnable that rebroadcasts
     * the same status and reposts itself every 1000 ms.
     */
    private void sendBroadcast(final String status) {
        Log.e(TAG,"sendBroadcast: status:"+status);
        Intent intent = new Intent();
        intent.setAction("EPGSERVICE");
        intent.putExtra("status", status);
        sendBroadcast(intent);
        // repeat the "running" status every second until completed or failed
        if (status.equalsIgnoreCase("running")){
            runnableforbroadcast = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction("EPGSERVICE");
                    intent.putExtra("status", status);
                    sendBroadcast(intent);
                    handlerforbroadcasr.postDelayed(runnableforbroadcast, 1000);
                }
            };

            handlerforbroadcasr.postDelayed(runnableforbroadcast, 1000);
        }
        // A final status cancels the pending repeat, so the receiver stops getting "running" after
        // "completed" or "failed".
        if(status.equalsIgnoreCase("completed")||status.equalsIgnoreCase("failed")){
            handlerforbroadcasr.removeCallbacks(runnableforbroadcast);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the repeat when the service ends, even if no final status was sent.
        handlerforbroadcasr.removeCallbacks(runnableforbroadcast);
        super.onDestroy();
    }
}
