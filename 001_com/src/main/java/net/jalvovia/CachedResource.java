/*
 * Describes a cached resource: its stream, length, type and encoding metadata, its buffer forms,
 * and release. BufferedResource wraps a wf.e_2 and takes the length, stream and release from it.
 * It returns the content type it was given, and null for encoding and last-modified. toBuffer
 * copies the whole resource into a new buffer when it fits within maxSize.
 */
package net.jalvovia;

import if_.e_2;
import if_.j_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 缓存资源
 */
public abstract interface CachedResource
{

    /* ------------------------------------------------------------ */
    /**
     * 获取资源输入流
     * @return 资源输入流
     */
    abstract InputStream getInputStream();

    /* ------------------------------------------------------------ */
    /**
     * 获取内容长度
     * @return 内容长度
     */
    abstract long getContentLength();

    /* ------------------------------------------------------------ */
    /**
     * 获取内容类型
     * @return 内容类型
     */
    abstract e_2 getContentType();

    /* ------------------------------------------------------------ */
    /**
     * 获取内容解码类型
     * @return 内容解码类型
     */
    abstract e_2 getContentEncoding();

    /* ------------------------------------------------------------ */
    /**
     * 最后修改时间
     * @return 最后修改时间
     */
    abstract e_2 getLastModified();

    /* ------------------------------------------------------------ */
    /**
     * 释放
     */
    abstract void release();

    /* ------------------------------------------------------------ */
    /**
     * 转成缓存对象
     * @return 缓存对象
     */
    abstract e_2 toBuffer();

    /* ------------------------------------------------------------ */
    /**
     * 获取直接缓存
     * @return 直接缓存对象
     */
    abstract j_2 getDirectBuffer();

    /* ------------------------------------------------------------ */
    /**
     * 获取资源
     * @return 资源
     */
    abstract wf.e_2 getResource();


    /* ------------------------------------------------------------ */
    /**
     * 缓存资源
     */
    public static final class BufferedResource implements CachedResource
    {

        /**
         * Used only to log a failed stream close in toBuffer.
         */
        public static final vf.c_2 LOG;

        public final wf.e_2 resource;
        public final e_2 contentType;
        public final int maxSize;
        public final j_2 buffer;

        static
        {
            Properties properties = vf.b_2.a;
            LOG = vf.b_2.a(BufferedResource.class.getName());
        }

        public BufferedResource(wf.e_2 base, e_2 contentType, int maxSize, boolean direct)
        {
            this.resource= base;
            this.contentType=contentType;
            this.maxSize=maxSize;
            // When direct is set, a j_2 is built once from base.f(); otherwise getDirectBuffer
            // returns null.
            buffer = direct?new j_2(base.f()):null;
        }

        public BufferedResource()
        {
            // Always throws NullPointerException, so only the four-argument constructor yields an
            // instance.
            throw null;
        }

        @Override
        public e_2 toBuffer()
        {
            // Only a positive content length (the value getContentLength returns) that is at most
            // maxSize is copied. For example, with maxSize 32768, length 1000 is read, while 0, a
            // negative value or 40000 returns null.
            if (resource.i()>0 && maxSize>=resource.i())
            {
                // The guard bounds the length by maxSize, an int, so the cast cannot overflow.
                j_2 buffer = new j_2((int)resource.i());
                InputStream in = resource.d();
                try
                {
                    buffer.c0(in,(int)resource.i());
                    return buffer;
                }
                finally
                {
                    // The stream is closed whether the copy succeeds or throws. A close failure is
                    // only logged, so it cannot replace the returned buffer or an earlier
                    // exception.
                    if (in != null)
                    {
                        try
                        {
                            in.close();
                        }
                        catch(IOException e)
                        {
                            LOG.h("Couldn't close inputStream. Possible file handle leak",e);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public long getContentLength()
        {
            return resource.i();
        }

        @Override
        public j_2 getDirectBuffer()
        {
            return buffer;
        }

        @Override
        public wf.e_2 getResource()
        {
            return resource;
        }

        @Override
        public e_2 getContentType()
        {
            return contentType;
        }

        @Override
        public InputStream getInputStream()
        {
            return resource.d();
        }

        @Override
        public e_2 getContentEncoding()
        {
            // Encoding and last-modified are not tracked, so both always return null.
            return null;
        }

        @Override
        public e_2 getLastModified()
        {
            return null;
        }

        @Override
        public void release()
        {
            // Only the resource's m() is called; the direct buffer field is left as it is.
            resource.m();
        }
    }
}
