/*
 * Plain bean with a getter and setter per field and no validation, so every field stays null until
 * it is set. It carries three credential strings (access key id, secret and security token) and
 * says where an upload goes: the endpoint host, the key prefix dir and the bucket name.
 */
package com.jalvotec.catl.exelectricity.android.app.data.bean;

/**
 * Temporary (STS) credentials for uploading a file to object storage.
 */
public class SignInfo {
    private String accessKeyId;

    private String accessKeySecret;

    private String securityToken;

    /**
     * Storage endpoint host, e.g. "oss-cn-xxx.example.com".
     */
    private String host;

    /**
     * Object key prefix, e.g. "avatar/".
     */
    private String dir;

    /**
     * Set independently of host and dir; nothing here checks that the three agree.
     */
    private String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
