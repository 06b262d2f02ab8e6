// Stand-in for the Google web APIs the app calls (Custom Search images, YouTube Data search, the
// YouTube watch page, the OAuth token exchange, the Photos Library listing and Drive v3 files),
// which can't be reached here: a small HTTP server on 127.0.0.1 whose answers are computed from a
// folder of media files. Point the app at it with the system property
// cast.api.base = "http://127.0.0.1:" + port + "/".
package com.google.webapis;

import android.util.Base64;
import android.webkit.MimeTypeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves, from the files of one folder (sorted by name):
 * <ul>
 * <li>GET customsearch/v1?q=&amp;num=&amp;start= (searchType=image): the images whose names contain
 * q, from the 1-based start, num of them, as {items: [{title, link, image: {thumbnailLink}}]};</li>
 * <li>GET youtube/v3/search?q=&amp;maxResults=&amp;pageToken=: the videos whose names contain q, as
 * {items: [{id: {videoId}, snippet: {title, channelTitle, thumbnails: {high: {url}}}}],
 * nextPageToken} (the token is the index of the next result; absent on the last page);</li>
 * <li>GET watch?v=ID: the video's watch page, whose ytInitialPlayerResponse names the file's link
 * as the plain url of its one format;</li>
 * <li>POST oauth2/v4/token?grant_type=authorization_code&amp;code=: {access_token, expires_in} for
 * the code (3600 s);</li>
 * <li>GET v1/mediaItems?pageSize=&amp;pageToken= (Photos Library, with "Authorization: Bearer" and
 * a token given above): the images and videos by name, 25 a page unless pageSize says, as
 * {mediaItems: [{id, filename, baseUrl, mimeType}], nextPageToken} (id and filename are the file
 * name, baseUrl its link; mediaItems absent when there are none, the token as for YouTube);</li>
 * <li>GET drive/v3/files?q=&amp;pageSize=&amp;pageToken= (with "Authorization: Bearer local-token-..."
 * as the stand-in GoogleAuthUtil gives): the children of the folder named by q's "'ID' in parents"
 * ("root" is the folder itself), subfolders (application/vnd.google-apps.folder) first, then the
 * images, videos and audio, each by name, 100 a page unless pageSize says, as {files: [{id, name,
 * mimeType}], nextPageToken}; an id is the path below the folder in base64url;</li>
 * <li>GET drive/v3/files/ID?alt=media (with such a token as access_token or Authorization): the
 * file's bytes;</li>
 * <li>GET files/NAME: the file's bytes (its link); NAME=OPTIONS, as a Photos baseUrl is used, is
 * the same file.</li>
 * </ul>
 * A video's id and a file's title are its file name, without the extension for the title.
 */
public class LocalGoogleApis extends NanoHTTPD {
    public final File folder;
    /** The access tokens given for authorization codes; the Photos listing wants one of them. */
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<String>());

    public LocalGoogleApis(File folder, int port) {
        super("127.0.0.1", port);
        this.folder = folder;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        Map<String, String> query = session.getParms();
        try {
            if (path.equals("/customsearch/v1")) {
                List<File> found = matching(query.get("q"), "image/");
                int start = number(query.get("start"), 1) - 1;
                int end = Math.min(found.size(), start + number(query.get("num"), 10));
                JSONArray items = new JSONArray();
                for (int i = Math.max(0, start); i < end; i++) {
                    items.put(new JSONObject().put("title", title(found.get(i))).put("link", link(found.get(i)))
                            .put("image", new JSONObject().put("thumbnailLink", link(found.get(i)))));
                }
                return json(new JSONObject().put("items", items));
            }
            if (path.equals("/youtube/v3/search")) {
                List<File> found = matching(query.get("q"), "video/");
                int start = number(query.get("pageToken"), 0);
                int end = Math.min(found.size(), start + number(query.get("maxResults"), 5));
                JSONArray items = new JSONArray();
                for (int i = start; i < end; i++) {
                    File file = found.get(i);
                    items.put(new JSONObject().put("id", new JSONObject().put("videoId", file.getName()))
                            .put("snippet", new JSONObject().put("title", title(file)).put("channelTitle", folder.getName())
                                    .put("thumbnails", new JSONObject().put("high", new JSONObject().put("url", link(file))))));
                }
                JSONObject answer = new JSONObject().put("items", items);
                if (end < found.size()) {
                    answer.put("nextPageToken", String.valueOf(end));
                }
                return json(answer);
            }
            if (path.equals("/watch")) {
                File file = file(query.get("v"));
                if (file == null || !mimeType(file).startsWith("video/")) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No such video");
                }
                JSONObject player = new JSONObject().put("videoDetails", new JSONObject().put("videoId", file.getName()).put("title", title(file)))
                        .put("streamingData", new JSONObject().put("formats", new JSONArray()
                                .put(new JSONObject().put("mimeType", mimeType(file)).put("url", link(file)))));
                return newFixedLengthResponse(Response.Status.OK, "text/html",
                        "<html><head><title>" + title(file) + "</title></head><body><script>var ytInitialPlayerResponse = "
                                + player + ";</script></body></html>");
            }
            if (path.equals("/oauth2/v4/token")) {
                String code = query.get("code");
                if (session.getMethod() != Method.POST || !"authorization_code".equals(query.get("grant_type")) || code == null || code.isEmpty()) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json", "{\"error\":\"invalid_grant\"}");
                }
                String token = "local-photos-token-" + code;
                tokens.add(token);
                return json(new JSONObject().put("access_token", token).put("expires_in", 3600).put("token_type", "Bearer"));
            }
            if (path.equals("/v1/mediaItems")) {
                String authorization = session.getHeaders().get("authorization");
                if (authorization == null || !tokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
                    return newFixedLengthResponse(Response.Status.UNAUTHORIZED, "application/json", "{\"error\":{\"code\":401}}");
                }
                List<File> found = new ArrayList<File>(matching(null, "image/"));
                found.addAll(matching(null, "video/"));
                Collections.sort(found);
                int start = number(query.get("pageToken"), 0);
                int end = Math.min(found.size(), start + number(query.get("pageSize"), 25));
                JSONArray items = new JSONArray();
                for (int i = Math.max(0, start); i < end; i++) {
                    File file = found.get(i);
                    items.put(new JSONObject().put("id", file.getName()).put("filename", file.getName())
                            .put("baseUrl", link(file)).put("mimeType", mimeType(file)));
                }
                JSONObject answer = new JSONObject();
                if (items.length() > 0) {
                    answer.put("mediaItems", items);
                }
                if (end < found.size()) {
                    answer.put("nextPageToken", String.valueOf(end));
                }
                return json(answer);
            }
            if (path.equals("/drive/v3/files")) {
                String authorization = session.getHeaders().get("authorization");
                if (authorization == null || !authorization.startsWith("Bearer local-token-")) {
                    return newFixedLengthResponse(Response.Status.UNAUTHORIZED, "application/json", "{\"error\":{\"code\":401}}");
                }
                Matcher parent = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)' in parents").matcher(String.valueOf(query.get("q")));
                File dir = parent.find() ? driveFile(parent.group(1).replaceAll("\\\\(.)", "$1")) : null;
                if (dir == null || !dir.isDirectory()) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json", "{\"error\":{\"code\":404}}");
                }
                // Folders first, then the media files, each by name.
                List<File> found = new ArrayList<File>();
                File[] files = dir.listFiles();
                if (files != null) {
                    Arrays.sort(files);
                    for (File file : files) {
                        if (file.isDirectory()) {
                            found.add(file);
                        }
                    }
                    for (File file : files) {
                        String type = mimeType(file);
                        if (file.isFile() && (type.startsWith("image/") || type.startsWith("video/") || type.startsWith("audio/"))) {
                            found.add(file);
                        }
                    }
                }
                int start = number(query.get("pageToken"), 0);
                int end = Math.min(found.size(), start + number(query.get("pageSize"), 100));
                JSONArray items = new JSONArray();
                for (int i = Math.max(0, start); i < end; i++) {
                    File file = found.get(i);
                    items.put(new JSONObject().put("kind", "drive#file").put("id", driveId(file)).put("name", file.getName())
                            .put("mimeType", file.isDirectory() ? "application/vnd.google-apps.folder" : mimeType(file)));
                }
                JSONObject answer = new JSONObject().put("kind", "drive#fileList").put("files", items);
                if (end < found.size()) {
                    answer.put("nextPageToken", String.valueOf(end));
                }
                return json(answer);
            }
            if (path.startsWith("/drive/v3/files/")) {
                File file = driveFile(path.substring("/drive/v3/files/".length()));
                String token = query.get("access_token");
                String authorization = session.getHeaders().get("authorization");
                if ((token == null || !token.startsWith("local-token-")) && (authorization == null || !authorization.startsWith("Bearer local-token-"))) {
                    return newFixedLengthResponse(Response.Status.UNAUTHORIZED, "application/json", "{\"error\":{\"code\":401}}");
                }
                if (file != null && file.isFile() && "media".equals(query.get("alt"))) {
                    return newFixedLengthResponse(Response.Status.OK, mimeType(file), new FileInputStream(file), file.length());
                }
            }
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                // A Photos baseUrl takes size options after '=' (NAME=w2048-h1024, NAME=dv).
                File file = file(name) == null && name.contains("=") ? file(name.substring(0, name.lastIndexOf('='))) : file(name);
                if (file != null) {
                    return newFixedLengthResponse(Response.Status.OK, mimeType(file), new FileInputStream(file), file.length());
                }
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        } catch (JSONException | IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }

    /** The folder's files of the given kind whose names contain the query, ignoring case, by name. */
    private List<File> matching(String query, String kind) {
        String wanted = query == null ? "" : query.toLowerCase();
        File[] files = folder.listFiles();
        List<File> found = new ArrayList<File>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && mimeType(file).startsWith(kind) && file.getName().toLowerCase().contains(wanted)) {
                    found.add(file);
                }
            }
        }
        return found;
    }

    /** A Drive id: the path below the folder, base64url; the folder itself is "root". */
    private String driveId(File file) {
        String relative = folder.toURI().relativize(file.toURI()).getPath().replaceAll("/$", "");
        return Base64.encodeToString(relative.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The file or folder below the folder with that Drive id, or null. */
    private File driveFile(String id) {
        if ("root".equals(id)) {
            return folder;
        }
        try {
            String relative = new String(Base64.decode(id, Base64.URL_SAFE), StandardCharsets.UTF_8);
            for (String part : relative.split("/")) {
                if (part.isEmpty() || part.equals(".") || part.equals("..")) {
                    return null;
                }
            }
            File file = new File(folder, relative);
            return file.exists() ? file : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The folder's file of that name, or null. */
    private File file(String name) {
        if (name == null || name.contains("/")) {
            return null;
        }
        File file = new File(folder, name);
        return file.isFile() ? file : null;
    }

    private String link(File file) throws IOException {
        return "http://127.0.0.1:" + getListeningPort() + "/files/" + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
    }

    private static String title(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Response json(JSONObject answer) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", answer.toString());
    }
}
