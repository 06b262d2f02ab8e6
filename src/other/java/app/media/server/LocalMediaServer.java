/*
 * Subclass of atv.ma.a.a.a that holds the path and type of the media to serve; the type defaults
 * to IMAGE, and the constructor passes 8989 to the superclass.
 */
package app.media.server;

import app.media.types.MediaType;

public final class LocalMediaServer extends atv.ma.a.a.a
{
    public String mediaPath;
    public MediaType sourceType;
    
    // Fixed-length response that advertises byte-range support
    public final atv.ma.a.a.a.o newFixedResponse(final atv.ma.a.a.a.o.c status, final String mimeType, final String message) {
        final atv.ma.a.a.a.o response = atv.ma.a.a.a.d(status, mimeType, message);
        p.atv.base.na.c.h.d(response, "newFixedLengthResponse(status, mimeType, message)");
        // Under HTTP, Accept-Ranges: bytes tells clients they may request byte ranges of the body.
        response.e.put("Accept-Ranges", "bytes");
        return response;
    }
    
    public LocalMediaServer() {
        super(8989);
        this.sourceType = MediaType.IMAGE;
    }
}
