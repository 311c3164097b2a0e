/*
 * Helpers that close streams without throwing and copy a byte array into an output stream, then
 * close it; an IOException is printed, not rethrown.
 */
package com.example.app.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    /**
     * Null entries are skipped, and a stream that fails to close is logged while the remaining
     * streams are still closed.
     */
    public static void closeAll(InputStream... streams) {
        for (InputStream stream : streams)
            if (stream != null)
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
    }

    public static void closeAllOutputs(OutputStream... streams) {
        for (OutputStream stream : streams)
            if (stream != null)
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
    }

    /**
     * Writes in 8192-byte chunks, so 20000 bytes go out as 8192, 8192 and 3616, and the -1 from
     * read ends the loop; the caller's output stream is closed afterwards, even when the write
     * failed.
     */
    public static void copyStream(OutputStream output, byte[] inputBytes) {

        ByteArrayInputStream input = null;
        try {
            input = new ByteArrayInputStream(inputBytes);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) != -1)
                output.write(buffer, 0, length);
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeAll(input);
            closeAllOutputs(output);
        }
    }
}
