/*
 * Declares no callbacks, so implementing it adds no methods to a view.
 */
package com.mx.zalderio.activity.iview;

public interface IWebViewView {
}
