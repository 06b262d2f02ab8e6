/*
 * Same buffered wrapper as RangeInputStream: available() returns the constructor's length cast to
 * int, and the File parameter goes unused.
 */
package app.server.stream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class RangeInputStreamAlt extends BufferedInputStream {

	public final long	mLength;
	
	public RangeInputStreamAlt(long length, File file, InputStream in) {
		super(in);
		mLength = length;
	}
	
	@Override
	public int available() throws IOException {
		return (int)mLength;
	}

}
