/*
 * Streams a file as an OkHttp request body, declaring the file's length and the given, possibly
 * null, media type; each write closes the file source, even on failure.
 */
package network

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class FileRequestBody(
    private val mediaType: MediaType?,
    private val file: File
) : RequestBody() {

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun writeTo(sink: BufferedSink) {
        val source = file.source()
        source.use { sink.writeAll(it) }
    }
}
