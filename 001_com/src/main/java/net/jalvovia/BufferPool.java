/*
 * Holds one input buffer and one output buffer. doStart builds both from the size fields, choosing
 * o_2 when gatherThreshold is zero or more and q_2 otherwise, and then calls the parent start.
 * doStop drops both buffers. The getters return whatever is current, so they give null before
 * start and after stop. Size fields only take effect if they are set before doStart.
 */
package net.jalvovia;

import if_.b_2;
import if_.i_2;
import if_.o_2;
import if_.q_2;

/**
 * 缓冲池
 */
public final class BufferPool

        extends uf.a_2
        implements BufferProvider
{
    public /* 输入缓冲 */ b_2 inputBuffer;
    public /* 输出缓冲 */ b_2 outputBuffer;
    /**
     * Defaults: header 16384, input and output 6144, content 32768. headerBufferSize goes with the
     * input buffer and contentBufferSize with the output buffer.
     */
    public int headerBufferSize = (1<<14);
    public int inputBufferSize = 6*1024;
    public int contentBufferSize = (1<<15);
    public int outputBufferSize = 6*1024;
    public int gatherThreshold = 1024;
    public int inputMinFill = 1;
    public int inputSegments = 1;
    public int outputMinFill = 1;
    public int outputSegments = 1;

    /* ------------------------------------------------------------ */
    @Override
    public final void doStart()
    {

        // 阈值>=0 时使用带阈值的缓冲区实现
        if (gatherThreshold>=0)
        {
            // 输入缓冲
            inputBuffer = new o_2(inputSegments,inputBufferSize,inputMinFill,headerBufferSize,inputMinFill,gatherThreshold);
            // 输出缓冲
            outputBuffer = new o_2(outputSegments,outputBufferSize,outputMinFill,contentBufferSize,outputMinFill,gatherThreshold);
        }
        else
        {
            // 输入缓冲
            inputBuffer = new q_2(inputSegments,inputBufferSize,inputMinFill,headerBufferSize,inputMinFill);
            // 输出缓冲
            outputBuffer = new q_2(outputSegments,outputBufferSize,outputMinFill,contentBufferSize,outputMinFill);
        }
        super.doStart();
    }


    /* ------------------------------------------------------------ */
    /**
     * 停止时丢弃输入和输出缓冲
     */
    @Override
    public final void doStop()
    {
        inputBuffer=null;
        outputBuffer=null;
    }

    /* ------------------------------------------------------------ */
    @Override
    public final i_2 getInputBuffer()
    {
        return inputBuffer;
    }

    /* ------------------------------------------------------------ */
    @Override
    public final String toString()
    {
        // After stop this prints null/null.
        return inputBuffer + "/" + outputBuffer;
    }

    /* ------------------------------------------------------------ */
    @Override
    public final i_2 getOutputBuffer()
    {
        return outputBuffer;
    }

}
