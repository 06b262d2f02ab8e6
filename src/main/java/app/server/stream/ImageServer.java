/*
 * Serves one image from the application's files directory over HTTP on port 8892 through
 * NanoHTTPD, ignoring the URI and method of each request. serve picks imageFileName, or
 * fallbackFileName when that file is absent, and passes it to serveFile. serveFile answers with
 * the whole file, a byte slice, 304, 416 or 403, and createResponse builds the text replies. The
 * file-name fields are read on every request, so reassigning them affects the next one.
 */
package app.server.stream;

import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import fi.iki.elonen.NanoHTTPD;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public final class ImageServer extends NanoHTTPD {

    public String imageFileName = "temp_roku1.png";
    public String fallbackFileName = "temp_roku2.png";

    public ImageServer() {
        super(8892);
    }

    @Override
    public Response serve(String uri, Method method, Map<String, String> header, Map<String, String> parameters, Map<String, String> files){
        // Every file is labelled image/jpeg, whatever its contents.
        String mimeType = "image/jpeg";
        try {
            // nothing here throws it, but the handler below stays
            if (false) {
                throw new FileNotFoundException();
            }
            File file = new File(ATVApplication.getInstance().getFilesDir().toString() + File.separator + imageFileName);

            // use fallback file if no cusom file is available
            if (!file.exists()) file = new File(ATVApplication.getInstance().getFilesDir().toString() + File.separator + fallbackFileName);

            return serveFile(header, file, mimeType);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return createResponse(Response.Status.FORBIDDEN, "text/plain", "FORBIDDEN: Reading file failed.");
        }

    }

    public final Response serveFile(Map<String, String> header, File file, String mime) {
        Response res;
        try {
            // File is used for cache key
            String etag = Integer.toHexString((file.getAbsolutePath() + file.lastModified() + file.length()).hashCode());
            long startFrom = 0;
            long endAt = -1;
            String rangeHeader = header.get("range");
            if (rangeHeader != null) {
                if(rangeHeader.startsWith("bytes=")){
                    rangeHeader = rangeHeader.substring("bytes=".length());
                    int minus = rangeHeader.indexOf('-');
                    try {
                        // "bytes=500-" sets startFrom to 500, then the empty end throws and endAt
                        // stays -1. "bytes=-500" starts 500 bytes before the end.
                        if (minus > 0) {
                            startFrom = Long.parseLong(rangeHeader.substring(0, minus));
                            endAt = Long.parseLong(rangeHeader.substring(minus + 1));
                        } else if (minus == 0) {
                            startFrom = Math.max(0, file.length() - Long.parseLong(rangeHeader.substring(1)));
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            long fileLength = file.length();

            // rangeHeader is non-null for any Range header, even one not starting with "bytes=";
            // "items=0-5" keeps startFrom 0 and endAt -1 and so gets the whole file as 206.
            if (rangeHeader != null && startFrom >= 0) {
                // A 1000-byte file asked for "bytes=2000-" gets 416 with Content-Range "bytes
                // 0-0/1000".
                if (startFrom >= fileLength) {
                    res =
                            createResponse(Response.Status.RANGE_NOT_SATISFIABLE,
                                    "text/plain", "");
                    res.addHeader("Content-Range", "bytes 0-0/" + fileLength);
                    res.addHeader("ETag", etag);
                } else {
                    // For a 1000-byte file, "bytes=100-199" gives endAt 199 and length 100;
                    // "bytes=-300" gives startFrom 700, endAt 999 and length 300.
                    if (endAt < 0 || endAt >= fileLength) endAt = fileLength - 1;
                    long newLen = endAt - startFrom + 1;
                    // A reversed range such as "bytes=500-100" gives -399 here, clamped to an
                    // empty body.
                    if (newLen < 0) newLen = 0;

                    final long dataLen = newLen;
                    BufferedInputStream fis = new RangeInputStream(dataLen, file, new FileInputStream(file));
                    // The stream opens at byte 0, so skipping moves it to the requested start;
                    // dataLen then bounds how many bytes NanoHTTPD sends.
                    fis.skip(startFrom);
                    res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, fis, dataLen);
                    res.addHeader("Accept-Ranges", "bytes");
                    res.addHeader("Content-Length", "" + dataLen);
                    res.addHeader("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + fileLength);
                    res.addHeader("ETag", etag);
                }
            } else {
                // Check if header contains If-None-Match and if it matches etag calculated into cache key
                if (etag.equals(header.get("if-none-match")))
                    res = createResponse(Response.Status.NOT_MODIFIED, mime, "");
                else{
                    res = newFixedLengthResponse(Response.Status.OK, mime, new FileInputStream(file), file.length());
                    res.addHeader("Accept-Ranges", "bytes");
                    res.addHeader("Content-Length", "" + fileLength);
                    res.addHeader("ETag", etag);
                }
            }
        } catch(IOException ioe) {
            res = createResponse(Response.Status.FORBIDDEN, "text/plain", "FORBIDDEN: Reading file failed.");
        }

        return res;
    }

    /**
     * Builds every text or empty-body reply, each also advertising byte ranges.
     */
    public final Response createResponse(Response.IStatus status, String mimeType, String message) {
        Response response = newFixedLengthResponse(status, mimeType, message);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }
}
