/*
 * Supplies the input and output buffers, both typed as i_2.
 */
package net.jalvovia;

import if_.i_2;

/**
 * 缓冲区提供者
 */
public interface BufferProvider
{
    public i_2 getInputBuffer();

    public i_2 getOutputBuffer();

}
