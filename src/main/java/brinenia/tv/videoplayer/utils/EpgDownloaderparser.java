/*
 * Keeps a local electronic programme guide up to date for one login and reports progress through
 * "EPGSERVICE" broadcasts whose "status" extra is "running", "completed" or "failed".
 * startEpgService stores the context and login in static fields and builds the guide URL from the
 * domain. A URL containing ".gz" goes through downloadandparse, then extractzip, then parseEpgnew.
 * Any other URL is streamed by parseEpgXml over OkHttp. Both parsers read XML "programme" elements
 * into EPGModel rows and insert a filler row wherever a channel's schedule has a gap. A
 * "completed" or "failed" broadcast clears coutinueparsingepg, which stops whichever parse loop is
 * running.
 */
package brinenia.tv.videoplayer.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class EpgDownloaderparser {
    public static final String TAG = "EpgDownloaderparser";
    /**
     * Created lazily and reused by updateDatefortoday_epg; it is reset to the current time on
     * every call.
     */
    public static Calendar mCalendar;
    /**
     * Batch size for parseEpgXml: when epg_list reaches exactly 5000 rows (filler rows included),
     * it is written to the database and cleared. For example, 12000 rows are written as 5000, 5000
     * and then the remaining 2000 after the loop.
     */
    private static final int EPG_DBINSERT_THRESOLD = 5000;
    /**
     * Set by startEpgService and used by every broadcast and database call, so it must be assigned
     * before any other method here runs.
     */
    public static Context mContext;
    /**
     * Shared row buffer, created fresh by each parser and set to null after its final flush.
     */
    public static ArrayList<EPGModel> epg_list;
    /**
     * Written on the download thread and read again in onPostExecute to find the downloaded file,
     * so the two steps depend on this shared value.
     */
    static String file_name;
    public static ConnectionInfoModel mLoginDetail;
    /**
     * Holds the most recent repeating "running" runnable so that a later "completed" or "failed"
     * broadcast can remove it from the handler.
     */
    static Runnable runnableforbroadcast;
    /**
     * Bound to the main looper, so repeated broadcasts run on the UI thread even when "running" is
     * sent from a background task.
     */
    static final Handler handlerforbroadcasr = new Handler(Looper.getMainLooper());
    /**
     * isepgservicerunning is raised while a download, extraction or parse is in progress.
     * coutinueparsingepg is checked on every parser event and is cleared by sendBroadcast on
     * "completed" or "failed".
     */
    public static volatile boolean isepgservicerunning=false,coutinueparsingepg=false;
    /**
     * Copied from the login in startEpgService and read later by parseEpgXml to build the request.
     */
    public static String EPGUSERNAME="", EPGPASSWORD="";
    /**
     * Entry point: it stores the context and login, then starts one asynchronous path and returns
     * at once. The result arrives only through broadcasts.
     */
    public static void startEpgService(ConnectionInfoModel loginDetail, Context mcontext) {
        mContext = mcontext;
        mLoginDetail = loginDetail;
        if (mcontext == null || loginDetail == null) {
            sendBroadcast("failed");
            return;
        } else {
            try {
                // The URL ends with "?", so the GET branch of parseEpgXml can append
                // "username=a&password=b" directly, giving domain +
                // "/xmltv.php?username=a&password=b".
                String epgUrl = loginDetail.getDomain_url() + "/xmltv.php?";
                EPGUSERNAME=loginDetail.getUsername();
                EPGPASSWORD=loginDetail.getPassword();
                if (epgUrl != null && !epgUrl.equalsIgnoreCase("")) {
                    // The choice is made by substring only: any ".gz" anywhere in the URL selects
                    // the download-and-decompress path.
                    if (epgUrl.contains(".gz")) {
                        downloadandparse(epgUrl);
                    } else {
                        // Any reqmethod other than MyAsyncClass.POST takes the GET branch, so the
                        // credentials travel in the query string.
                        parseEpgXml(epgUrl, MyAsyncClass.GET);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The output name is the download name without ".gz", e.g. "guide.xml.gz" becomes "guide.xml".
     * Parsing starts from onPostExecute once decompression succeeds; if it throws, "failed" is broadcast.
     */
    private static void extractzip(File apkFile, String destinationFolder, String fname) {
        File epgFile = new File(destinationFolder + "/" + fname.replace(".gz", ""));
        new AsyncTask<Void, Void, Void>() {
            // Set on the worker thread and read in onPostExecute on the main thread, which
            // AsyncTask runs only after doInBackground has returned.
            boolean extractfailed = false;

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (extractfailed) {
                    isepgservicerunning=false;
                    sendBroadcast("failed");
                    return;
                }
                Toast.makeText(mContext, "Successfully extracted", Toast.LENGTH_SHORT).show();
                // Parsing starts as a new task from the main thread, so extraction has fully
                // finished before the file is read.
                parseEpgnew(epgFile);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    isepgservicerunning=true;
                    if (!epgFile.exists()) {
                        epgFile.createNewFile();
                    }
                    deCompressGZipFile(apkFile.getAbsolutePath(), epgFile.getAbsolutePath());
                } catch (IOException e) {
                    extractfailed = true;
                    e.printStackTrace();
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Parses the decompressed file and writes each programme to the database one at a time as it
     * is read. When the parse task finishes, a second task flushes any rows left in epg_list and
     * then broadcasts "completed". That completion runs even after a parse error has already sent
     * "failed".
     */
    private static void parseEpgnew(final File epgFile) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // The list is emptied and set to null after the flush, so a later run
                        // starts from a new list.
                        if (epg_list != null && !epg_list.isEmpty()) {
                            DatabaseRoom.with(mContext).inserEPGChannelList(epg_list);
                            epg_list.clear();
                            epg_list=null;
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        isepgservicerunning=false;
                        sendBroadcast("completed");
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The flag must be raised again here, because the last "completed" or "failed"
                // broadcast cleared it and the loop would otherwise exit at once.
                coutinueparsingepg=true;
                // Records today's date in preferences when the parse starts, not when it ends.
                updateDatefortoday_epg();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                FileInputStream epgStream = null;
                try {
                    isepgservicerunning=true;
                    XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
                    epgStream = new FileInputStream(epgFile);
                    xpp.setInput(epgStream, "UTF-8");
                    int event = xpp.getEventType();
                    String text = "";
                    epg_list = new ArrayList<>();
                    // Starts the once-per-second repeat of "running" until "completed" or "failed"
                    // is broadcast.
                    sendBroadcast("running");
                    EPGModel channel=null;
                    // The loop ends at the end of the document, or early when another broadcast
                    // clears coutinueparsingepg.
                    while (event != XmlPullParser.END_DOCUMENT && coutinueparsingepg) {
                        String name = xpp.getName();
                        switch (event) {
                            case XmlPullParser.START_DOCUMENT:
                                break;
                            case XmlPullParser.START_TAG:
                                text = "";
                                if (name.equalsIgnoreCase("programme")) {
                                    channel = new EPGModel();
                                    // A "programme" start tag opens a new row, with start and stop
                                    // converted by CommonMethods.getTimeInLocalMilli and the
                                    // channel id taken from the "channel" attribute.
                                    channel.setStart_time(CommonMethods.getTimeInLocalMilli(xpp.getAttributeValue(null, "start")));
                                    channel.setEnd_time(CommonMethods.getTimeInLocalMilli(xpp.getAttributeValue(null, "stop")));
                                    channel.setEpg_channel_id(xpp.getAttributeValue(null, "channel"));
                                }
                                break;
                            case XmlPullParser.TEXT:
                                // Only the latest text node is kept, and it is reset at every
                                // start tag, so an empty title or desc gets an empty string.
                                text = xpp.getText();
                                break;
                            case XmlPullParser.END_TAG:
                                if (name.equalsIgnoreCase("programme")) {
                                    if (channel != null) {
                                        // The gap check compares against the last row stored in
                                        // the database. If that row is for the same channel and
                                        // its end differs from this start, a filler row covers the
                                        // difference. For example, if the last row ends at 1000
                                        // and this one starts at 1600, a filler from 1000 to 1600
                                        // is added. Because the test is "not equal", an overlap
                                        // also produces a filler, running from the later time back
                                        // to the earlier one.
                                        if (DatabaseRoom.with(mContext).getEPGData().size() > 0) {
                                            EPGModel lastModel = DatabaseRoom.with(mContext).getLastInsertedModel();
                                            if (lastModel.getEpg_channel_id().equals(channel.getEpg_channel_id())) {
                                                if (lastModel.getEnd_time()!=channel.getStart_time()) {
                                                    DatabaseRoom.with(mContext).addSingleEpg(NoItemEvent(lastModel.getEpg_channel_id(), lastModel.getEnd_time(), channel.getStart_time()));
                                                }
                                            }
                                        }
                                        DatabaseRoom.with(mContext).addSingleEpg(channel);
                                    }
                                } else if (name.equalsIgnoreCase("title")) {
                                    if (channel != null) {
                                        // Uses the text seen since the last start tag, which is
                                        // the content of this "title" element.
                                        channel.setProgramme_title(text);
                                    }
                                } else if (name.equalsIgnoreCase("desc")) {
                                    if (channel != null) {
                                        channel.setProgramme_desc(text);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        event = xpp.next();
                    }
                } catch (XmlPullParserException e) {
                    UtilMethods.LogMethod("epg1234_eee111", ""+e);
                    e.printStackTrace();
                    // The finally block still closes the file stream, and the outer onPostExecute
                    // later broadcasts "completed" as well.
                    sendBroadcast("failed");
                } catch (IOException e) {
                    UtilMethods.LogMethod("epg1234_eee2222", ""+e);
                    e.printStackTrace();
                    sendBroadcast("failed");
                } finally {
                    if (epgStream != null) {
                        try {
                            epgStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Copies the decompressed bytes in 1 KB chunks and overwrites newFileName. The nested finally
     * closes the output first and then the gzip stream, which closes the file stream under it. If
     * the input is not gzip, the GZIPInputStream constructor throws, gis stays null and the raw
     * stream is closed directly.
     */
    public static void deCompressGZipFile(String gZippedFileName, String newFileName) throws IOException {
        FileInputStream fis = new FileInputStream(gZippedFileName);
        GZIPInputStream gis = null;
        FileOutputStream fos = null;
        try {
            gis = new GZIPInputStream(fis);
            fos = new FileOutputStream(newFileName);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = gis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } finally {
                if (gis != null) {
                    gis.close();
                } else {
                    fis.close();
                }
            }
        }
    }
    /**
     * Downloads the URL into the external storage folder under its last path segment. On success
     * it hands the file to extractzip; any exception during the download broadcasts "failed"
     * instead.
     */
    private static void downloadandparse(final String urla) {
        new AsyncTask<File, File, File>() {
            boolean downloadfailed = false;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                coutinueparsingepg=true;
            }

            @Override
            protected File doInBackground(File... arg0) {
                InputStream input = null;
                OutputStream output = null;
                try {
                    isepgservicerunning=true;
                    URL url = new URL(urla);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // If the server reports a length of 0, the integer division in the progress
                    // calculation throws ArithmeticException. The catch block turns that into a
                    // failed download.
                    int fileLength = connection.getContentLength();
                    // Reads through the connection opened above.
                    input = new BufferedInputStream(connection.getInputStream(), 8192);
                    String pathforapk = MyApplication.getExternalStoragePath().getAbsolutePath();
                    File direct = new File(pathforapk);
                    if (!direct.exists()) {
                        direct.mkdir();
                    }
                    // For example, a path ending in "/epg/guide.xml.gz" gives the name
                    // "guide.xml.gz", which extractzip later turns into "guide.xml".
                    file_name = Uri.parse(url.toString()).getLastPathSegment();
                    File file = new File(direct + "/" + file_name);
                    // Deleting an old file first means downloadfile.exists() is false below, so
                    // the stream overwrites instead of appending. If a directory has that name, it
                    // is left in place.
                    if (file.exists()) {
                        if (!file.isDirectory()) {
                            file.delete();
                        }
                    }
                    File downloadfile = new File(direct + "/" + file_name);
                    output = new FileOutputStream(downloadfile.getAbsolutePath(), downloadfile.exists());
                    byte[] data = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                } catch (Exception e) {
                    downloadfailed = true;
                    e.printStackTrace();
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(File aVoid) {
                super.onPostExecute(aVoid);
                // Cleared here and raised again by extractzip's worker, so the flag is briefly
                // false between the two tasks.
                isepgservicerunning=false;
                if (downloadfailed) {
                    sendBroadcast("failed");
                    return;
                }
                String pathforapk = MyApplication.getExternalStoragePath().getAbsolutePath();
                File direct = new File(pathforapk);
                if (!direct.exists()) {
                    direct.mkdir();
                }
                // Found again through the shared file_name. If the file is missing or is a
                // directory, nothing further happens and no final status is broadcast.
                File zipfile=new File(direct+"/"+file_name);
                if (zipfile.exists()) {
                    if (!zipfile.isDirectory()) {
                        extractzip(zipfile,pathforapk,file_name);
                    }
                }

            }

            // Download progress is computed but not shown anywhere.
            private void publishProgress(String progress) {}

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * reqmethod MyAsyncClass.POST posts the credentials as a multipart form; any other value
     * appends them to the query. Only strings containing "http" are fetched, and anything else reports "failed".
     * onPostExecute sends "completed" in every case, including after "failed".
     */
    public static void parseEpgXml(final String epg_response, final int reqmethod) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                coutinueparsingepg=true;
                updateDatefortoday_epg();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    final XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
                    Request request;
                    // Anything null or without "http" skips the request and reports "failed".
                    if (epg_response != null && epg_response.contains("http")) {
                        Request.Builder reqbuilder=new Request.Builder();
                        reqbuilder.url(epg_response);
                        if (reqmethod==MyAsyncClass.POST) {
                            MultipartBody form_body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                    .addFormDataPart("username", EPGUSERNAME)
                                    .addFormDataPart("password", EPGPASSWORD)
                                    .build();
                            reqbuilder.post(form_body);
                        }else{
                            reqbuilder.url(epg_response+"username="+URLEncoder.encode(EPGUSERNAME, "UTF-8")+"&password="+URLEncoder.encode(EPGPASSWORD, "UTF-8"));
                            reqbuilder.get();
                        }
                        request=reqbuilder.build();
                        // The connect timeout is short (5 s), while read and write allow 3 minutes
                        // because a full guide can be large and is parsed while it streams.
                        final OkHttpClient client = new OkHttpClient.Builder()
                                .connectTimeout(5, TimeUnit.SECONDS)
                                .readTimeout(3, TimeUnit.MINUTES)
                                .writeTimeout(3, TimeUnit.MINUTES)
                                .build();
                        // A synchronous call, which is allowed here because doInBackground runs
                        // off the main thread.
                        final Response responses = client.newCall(request).execute();
                        try {
                        // OkHttp returns null from networkResponse() when the response did not
                        // come from the network, and that case reports "failed".
                        if (responses != null && responses.networkResponse() != null) {
                            int status_code = responses.networkResponse().code();
                            // Only a 200 body is parsed; a refusal such as 401 reports "failed" and keeps the stored guide.
                            if (status_code == 200) {
                                if (responses != null && responses.body() != null) {
                                    xpp.setInput(responses.body().byteStream(), "UTF-8");
                                    int event = xpp.getEventType();
                                    String text = "";
                                    epg_list = new ArrayList<>();
                                    // Old rows for this connection are deleted only after a 200
                                    // response with a body. If a parse error happens after this
                                    // point, only the rows written so far remain.
                                    DatabaseRoom.with(mContext).deleteAllEpgByConnectionId(mLoginDetail.getUid());
                                    sendBroadcast("running");
                                    isepgservicerunning = true;
                                    EPGModel channel=null;
                                    while (event != XmlPullParser.END_DOCUMENT && coutinueparsingepg) {
                                        String name = xpp.getName();
                                        switch (event) {
                                            case XmlPullParser.START_DOCUMENT:
                                                break;
                                            case XmlPullParser.START_TAG:
                                                text = "";
                                                if (name.equalsIgnoreCase("programme")) {
                                                    channel = new EPGModel();
                                                    // Each row is tagged with the connection uid, which
                                                    // lets the next run remove it with
                                                    // deleteAllEpgByConnectionId.
                                                    channel.setConnection_id(mLoginDetail.getUid());
                                                    channel.setStart_time(CommonMethods.getTimeInLocalMilli(xpp.getAttributeValue(null, "start")));
                                                    channel.setEnd_time(CommonMethods.getTimeInLocalMilli(xpp.getAttributeValue(null, "stop")));
                                                    channel.setEpg_channel_id(xpp.getAttributeValue(null, "channel"));
                                                }
                                                break;
                                            case XmlPullParser.TEXT:
                                                text = xpp.getText();
                                                break;
                                            case XmlPullParser.END_TAG:
                                                if (name.equalsIgnoreCase("programme")) {
                                                    if (channel != null) {
                                                        // The gap check uses the last row still in memory.
                                                        // Right after a 5000-row flush the list is empty, so
                                                        // the first programme of the next batch gets no
                                                        // filler.
                                                        if (epg_list.size() > 0) {
                                                            EPGModel lastModel = epg_list.get(epg_list.size() - 1);
                                                            if (lastModel.getEpg_channel_id().equals(channel.getEpg_channel_id())) {
                                                                if (lastModel.getEnd_time()!=channel.getStart_time()) {
                                                                    epg_list.add(NoItemEvent(lastModel.getEpg_channel_id(), lastModel.getEnd_time(), channel.getStart_time()));
                                                                }
                                                            }
                                                        }
                                                        epg_list.add(channel);
                                                        if (epg_list.size() == EPG_DBINSERT_THRESOLD) {
                                                            DatabaseRoom.with(mContext).addEpg(epg_list);
                                                            epg_list.clear();
                                                        }
                                                        // Resetting to null makes a "title" or "desc"
                                                        // outside any programme leave the previous row
                                                        // unchanged.
                                                        channel=null;
                                                    }
                                                } else if (name.equalsIgnoreCase("title")) {
                                                    if (channel != null) {
                                                        channel.setProgramme_title(text);
                                                    }
                                                } else if (name.equalsIgnoreCase("desc")) {
                                                    if (channel != null) {
                                                        channel.setProgramme_desc(text);
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        event = xpp.next();
                                    }
                                    // Writes the rows left over after the last full batch of 5000.
                                    if (epg_list != null && !epg_list.isEmpty()) {
                                        Log.e(TAG, "epg doInBackground:epg_list: "+epg_list.size() );
                                        DatabaseRoom.with(mContext).addEpg(epg_list);
                                        epg_list.clear();
                                        epg_list=null;
                                    }
                                } else {
                                    sendBroadcast("failed");
                                }
                            } else {
                                sendBroadcast("failed");
                            }
                        } else {
                            sendBroadcast("failed");
                        }
                        } finally {
                            // Closing the body in finally releases the connection on both the
                            // success path and the failure paths.
                            if (responses != null && responses.body() != null) {
                                responses.body().close();
                            }
                        }
                    } else {
                        sendBroadcast("failed");
                    }
                } catch (IOException e) {
                    UtilMethods.LogMethod("epg1234_eee2222", ""+e);
                    e.printStackTrace();
                    sendBroadcast("failed");
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                    sendBroadcast("failed");
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs after every outcome, so listeners receive "completed" even after a "failed"
                // from doInBackground.
                isepgservicerunning = false;
                sendBroadcast("completed");
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Stores the current day as a "dd-MMM-yyyy" string with US month abbreviations in preferences,
     * where it is recorded as the last automatic daily guide update.
     */
    private static void updateDatefortoday_epg() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String dateToStr = sdf.format(mCalendar.getTime());
        MyApplication.getInstance().getPrefManager().setAutoDailylastdateEpg(dateToStr);
    }
    /**
     * Builds the filler row shown for a gap: it spans sTime to edTime on the given channel and has
     * only a fixed title. No description or connection id is set.
     */
    public static EPGModel NoItemEvent(String chid, long sTime, long edTime) {
        EPGModel event = new EPGModel();
        event.setStart_time(sTime);
        event.setEnd_time(edTime);
        event.setProgramme_title("No Programme Found.");
        event.setEpg_channel_id(chid);
        return event;
    }
    /**
     * Sends the status at once. For "running", it also schedules a runnable that resends the
     * status every 1000 ms. Each tick reposts whatever runnableforbroadcast currently holds, so
     * the removeCallbacks on "completed" or "failed" stops the repetition.
     */
    public static void sendBroadcast(final String status){
        Intent intentforservice = new Intent();
        intentforservice.setAction("EPGSERVICE");
        intentforservice.putExtra("status", status);
        mContext.sendBroadcast(intentforservice);
        if (status.equalsIgnoreCase("running")) {
            handlerforbroadcasr.postDelayed(runnableforbroadcast = new Runnable() {
                @Override
                public void run() {
                    Intent intentforservice = new Intent();
                    intentforservice.setAction("EPGSERVICE");
                    intentforservice.putExtra("status", status);
                    mContext.sendBroadcast(intentforservice);
                    handlerforbroadcasr.postDelayed(runnableforbroadcast, 1000);
                }
            }, 1000);
        }
        // Clearing the flag here is what ends an active parse loop, on its next event.
        if (status.equalsIgnoreCase("completed") || status.equalsIgnoreCase("failed")) {
            coutinueparsingepg=false;
            handlerforbroadcasr.removeCallbacks(runnableforbroadcast);
        }
    }
}
