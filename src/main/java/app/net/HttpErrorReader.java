/*
 * Wraps an HttpURLConnection to turn a failed response into a text message. getErrorMessage
 * returns null for a 2xx status. Otherwise it joins the URL, the status code and the error body,
 * which readErrorStream reads line by line. close disconnects the connection.
 */
package app.net;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
  public final HttpURLConnection connection;

  public HttpErrorReader(
          HttpURLConnection connection
  ) {
    this.connection = connection;
  }

  /** Returns null for a 2xx response, otherwise a message with the status code and the error body. */
  public final String getErrorMessage() {
    boolean success = false;
    try {
      // Integer division gives the status class. For example, 204/100 is 2, a success, and 304/100
      // is 3, a failure. An IOException counts as a failure.
      success = connection.getResponseCode() / 100 == 2;
    } catch (IOException e) {
      success = false;
    }
    if (success) return null;

    try {
      // getResponseCode is called again. If it throws, the catch below logs the exception through
      // Lottie's Logger and returns its message, which can be null.
      return "Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode() + "\n" + readErrorStream(connection);
    } catch (IOException e) {
      Logger.warning("get error failed ", e);
      return e.getMessage();
    }
  }

  @Override
  public final void close() {
    connection.disconnect();
  }

  public static String readErrorStream(
          HttpURLConnection connection
  ) throws IOException {
    InputStream errorStream = connection.getErrorStream();
    // With no error body, an empty string is returned, so the message ends right after the code
    // line.
    if (errorStream == null) return "";
    // Reads with the platform default charset.
    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));

    StringBuilder result = new StringBuilder();

    try {
      String line;
      while ((line = reader.readLine()) != null) {
        // Every line, including the last, gets a '\n', and original line endings are not kept.
        result.append(line).append('\n');
      }
      return result.toString();
    } catch (Exception e) {
      throw e;
    } finally {
      // A failed close is ignored, so it cannot replace the read result or the exception being
      // rethrown.
      try {
        reader.close();
      } catch (Exception ignored) {
      }
    }
  }
}
