package com.kg.v1.download.bean;

/**
 * Stores multiple download URLs.
 *
 */
public class DownloadUrls {

    public String url1;
    public String url2;
    public String url3;
    public String url4;
    
}
