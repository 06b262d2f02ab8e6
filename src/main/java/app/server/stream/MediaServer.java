/*
 * Serves the single file at filePath over HTTP on port 8892 through NanoHTTPD, whatever URI or
 * method is requested. serve chooses a MIME type from mediaType, then serveFile handles Range
 * requests, ETag revalidation and read errors, and createResponse builds the text replies. Both
 * fields are read on each request, and filePath has to be set before the first one.
 */
package app.server.stream;

import app.media.types.MediaType;

import fi.iki.elonen.NanoHTTPD;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public final class MediaServer extends NanoHTTPD {

    /**
     * new File(null) throws NullPointerException, which the FileNotFoundException handler in serve
     * does not catch, so a request made before this is set fails.
     */
    public String filePath;
    /**
     * Defaults to IMAGE, so until it is changed every file goes out as image/jpeg.
     */
    public MediaType mediaType = MediaType.IMAGE;

    public MediaServer() {
        super(8892);
    }

    @Override
    public Response serve(String uri, Method method, Map<String, String> header, Map<String, String> parameters, Map<String, String> files) {
        String mimeType;
        switch (mediaType) {
            case IMAGE:
                mimeType = "image/jpeg";
                break;
            case VIDEO:
                mimeType = "video/mp4";
                break;
            case AUDIO:
                mimeType = "audio/mp3";
                break;
            default:
                // A constant added to MediaType without a case above lands here and throws out of
                // serve, bypassing the handler below.
                throw new kotlin.NoWhenBranchMatchedException();
        }

        try {
            // nothing here throws it, but the handler below stays
            if (false) {
                throw new FileNotFoundException();
            }
            return serveFile(header,  new File(filePath), mimeType);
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
                        // An open end such as "bytes=500-" keeps startFrom 500 and endAt -1. A
                        // leading '-' starts that many bytes before the end and keeps endAt -1.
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

            // Any Range header, even one without the "bytes=" prefix, takes this branch; with
            // nothing parsed, startFrom 0 and endAt -1 send the whole file as 206.
            if (rangeHeader != null && startFrom >= 0) {
                // An empty file fails this for every range, since startFrom 0 is not below length
                // 0.
                if (startFrom >= fileLength) {
                    res =
                            createResponse(Response.Status.RANGE_NOT_SATISFIABLE,
                                    "text/plain", "");
                    res.addHeader("Content-Range", "bytes 0-0/" + fileLength);
                    res.addHeader("ETag", etag);
                } else {
                    // An open or oversized end is cut to the last byte: "bytes=0-99999" on a
                    // 500-byte file ends at 499, giving length 500.
                    if (endAt < 0 || endAt >= fileLength) endAt = fileLength - 1;
                    long newLen = endAt - startFrom + 1;
                    // A reversed range like "bytes=300-200" gives -99, which becomes an empty
                    // body.
                    if (newLen < 0) newLen = 0;

                    final long dataLen = newLen;
                    BufferedInputStream fis = new RangeInputStreamAlt(dataLen,file,new FileInputStream(file));
                    // Skipping moves the stream to startFrom, and dataLen caps how many bytes the
                    // response reads from there.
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
     * Every error or 304 reply goes through here and so also carries Accept-Ranges: bytes.
     */
    public final Response createResponse(Response.IStatus status, String mimeType, String message) {
        Response response = newFixedLengthResponse(status, mimeType, message);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }
}
