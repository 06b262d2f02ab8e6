/*
 * Buffered stream over a given input whose available() reports a fixed length supplied at
 * construction.
 */
package app.media.server;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends BufferedInputStream
{
    public final long length;
    
    public LimitedInputStream(final long length, final File file, final InputStream inputStream) {
        super(inputStream);
        this.length = length;
    }
    
    // Reports the given length as the number of available bytes
    @Override
    public int available() throws IOException {
        // Narrowing to int keeps only the low 32 bits: 3000000000 becomes -1294967296.
        return (int)this.length;
    }
}
