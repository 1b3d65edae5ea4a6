/*
 * Marks whether a piece of HTTP content belongs to the request or to the response.
 */
package app.transaction.ui;

public enum HttpMessageType {

  REQUEST,
  RESPONSE;

  HttpMessageType() {
  }
}
