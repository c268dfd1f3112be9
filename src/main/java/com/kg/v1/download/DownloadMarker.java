/*
 * Empty marker interface: it declares no methods, so implementing it adds no behaviour.
 */
package com.kg.v1.download;

public interface DownloadMarker {
	
}
