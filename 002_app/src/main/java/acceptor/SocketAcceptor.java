/*
 * Listens on a TCP port and spreads accepted sockets over several selectors in rotation. open()
 * binds a blocking server channel and records its port; accept() takes one connection, sets socket
 * options and queues it on the next selector. The inner manager builds endpoints and connections,
 * dispatches work to a thread pool and updates statistics when connections close. The channel and
 * port are read and replaced under this object's monitor, and close() clears both so later accepts
 * do nothing.
 */
package acceptor;

import transport.Connection;
import transport.Context;
import transport.Message;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicLong;

import threads.ThreadPool;

import selector.Channel;
import selector.Endpoint;
import selector.SelectorManager;

import core.ConnectionStats;
import core.Server;
import core.ServerConnection;
import core.TimedEndPoint;

import stats.RequestStats;

public final class SocketAcceptor extends AbstractConnector {
  /**
   * -1 until open() binds the channel, then the bound port; close() sets it to -2, so -2 marks a
   * closed connector and -1 one never opened.
   */
  public int localPort = -1;
  public final AcceptSelectorManager selectorManager;
  public ServerSocketChannel serverChannel;

  public SocketAcceptor() {
    this.selectorManager = new AcceptSelectorManager();
    // The select timeout follows the idle time, narrowed to int.
    this.selectorManager.selectTimeout = (int) this.maxIdleTime;
    this.addBean(this.selectorManager, true);
    // One acceptor per four processors, rounded up, and at least one: 8 processors give (8+3)/4 =
    // 2, and 1 processor gives 1.
    int n = Math.max(1, (Runtime.getRuntime().availableProcessors() + 3) / 4);
    if (n > Runtime.getRuntime().availableProcessors() * 2) {
      LOG.warn("Acceptors should be <=2*availableProcessors: " + this);
    }
    this.acceptors = n;
  }

  @Override
  public final void accept() {
    try {
      ServerSocketChannel serverSocketChannel;
      // Read under the monitor because open() and close() replace the field while holding the same
      // lock.
      synchronized (this) {
        serverSocketChannel = this.serverChannel;
      }
      // Skips accepting when the channel was never opened, is closed, or the selectors are not
      // running.
      if (serverSocketChannel != null && serverSocketChannel.isOpen() && this.selectorManager.isStarted()) {
        SocketChannel socketChannel = serverSocketChannel.accept();
        // The accepted channel must be non-blocking before a selector can register it.
        socketChannel.configureBlocking(false);
        Socket socket = socketChannel.socket();
        try {
          socket.setTcpNoDelay(true);
          int n = this.lingerTime;
          if (n >= 0) {
            // lingerTime is taken as milliseconds and converted to whole seconds, so 1500 becomes
            // 1; a negative value turns linger off.
            socket.setSoLinger(true, n / 1000);
          } else {
            socket.setSoLinger(false, 0);
          }
        } catch (Exception exception) {
          // Failure to set an option is logged and ignored, and the connection is still handed to
          // a selector.
          LOG.ignore(exception);
        }
        SelectorManager selectorManager = this.selectorManager;
        int n = selectorManager.roundRobin++;
        // The counter can wrap past Integer.MAX_VALUE, so a negative value is negated before the
        // modulo: -7 with 3 selectors picks index 1.
        if (n < 0) {
          n = -n;
        }
        int n2 = n % selectorManager.selectorCount;
        SelectorManager.ManagedSelector[] managedSelectorArray = selectorManager.selectors;
        if (managedSelectorArray != null) {
          SelectorManager.ManagedSelector managedSelector = managedSelectorArray[n2];
          managedSelector.submit(socketChannel);
          managedSelector.wakeup();
        }
      }
    } catch (IOException e) {
      // An IOException from accepting or configuring leaves as an unchecked throw, so the method
      // needs no throws clause.
      throw sneakyThrow(e);
    }
  }

  public final void setThreadPool(ThreadPool threadPool) {
    // Swaps the old pool bean for the new one, then removes and re-adds the selector manager so it
    // is registered after the pool.
    this.removeBean(this.threadPool);
    this.threadPool = threadPool;
    this.addBean(threadPool);
    this.removeBean(this.selectorManager);
    this.addBean(this.selectorManager, true);
  }

  @Override
  public final int getLocalPort() {
    int n;
    synchronized (this) {
      n = this.localPort;
    }
    return n;
  }

  @Override
  public final void close() {
    try {
      synchronized (this) {
        if (this.serverChannel != null) {
          this.removeBean(this.serverChannel);
          if (this.serverChannel.isOpen()) {
            this.serverChannel.close();
          }
        }
        this.serverChannel = null;
        this.localPort = -2;
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void doStart() {
    SelectorManager selectorManager = this.selectorManager;
    int n = this.acceptors;
    // Total capacity is computed from the old selector count before the count is replaced, then
    // split over the new one: 2 selectors of 4 give 8, which 4 acceptors share as 2 each.
    long l = selectorManager.selectorCapacity * (long)selectorManager.selectorCount;
    selectorManager.selectorCount = n;
    selectorManager.selectorCapacity = l / (long)selectorManager.selectorCount;
    this.selectorManager.selectTimeout = (int) this.maxIdleTime;
    // Capacity for a total of zero, rounded up per selector.
    selectorManager.selectorCapacity = ((long)selectorManager.selectorCount - 1L) / (long)selectorManager.selectorCount;
    selectorManager.selectorIndex = 0;
    super.doStart();
  }

  @Override
  public final void configure(Context context, ConnectionStats connectionStats) {
    // Stamps the open time in epoch milliseconds and applies the connector's idle timeout to the
    // context.
    connectionStats.openedAt = System.currentTimeMillis();
    context.setIdleTimeout(this.maxIdleTime);
  }

  /**
   * Assumes the context is a Message; a context of any other type throws ClassCastException.
   */
  @Override
  public final void markAccepted(Context context) {
    ((Message) context).setAccepted(true);
  }

  @Override
  public final synchronized Object getConnection() {
    return this.serverChannel;
  }

  @Override
  public final void open() {
    try {
      synchronized (this) {
        ServerSocketChannel serverSocketChannel;
        // Does nothing when a channel already exists, so repeated calls keep the first binding.
        if (this.serverChannel == null) {
          serverSocketChannel = ServerSocketChannel.open();
          this.serverChannel = serverSocketChannel;
          serverSocketChannel.configureBlocking(true);
          this.serverChannel.socket().setReuseAddress(this.reuseAddress);
          // A null host binds all local addresses; port 0 lets the system choose a port, which is
          // read back into localPort.
          InetSocketAddress address = this.host == null ? new InetSocketAddress(this.port) : new InetSocketAddress(this.host, this.port);
          this.serverChannel.socket().bind(address, 0);
          this.localPort = this.serverChannel.socket().getLocalPort();
          if (this.localPort <= 0) {
            throw new IOException("Server channel not bound");
          }
          this.addBean(this.serverChannel);
        }
        return;
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final int getPriority() {
    return 0;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public final class AcceptSelectorManager extends SelectorManager {
    @Override
    public final Channel newConnection(Message message) {
      SocketAcceptor acceptor = SocketAcceptor.this;
      return new ServerConnection(acceptor, message, acceptor.config);
    }

    @Override
    public final Endpoint newEndPoint(SocketChannel socketChannel, SelectorManager.ManagedSelector managedSelector, SelectionKey selectionKey) {
      Server server = SocketAcceptor.this;
      Endpoint endPoint = new Endpoint(socketChannel, managedSelector, selectionKey, server.maxIdleTime);
      SelectorManager manager = managedSelector.getManager();
      selectionKey.attachment();
      endPoint.setChannel(manager.newConnection(endPoint));
      return endPoint;
    }

    @Override
    public final void connectionClosed(Connection connection, Channel channel) {
      Server server = SocketAcceptor.this;
      connection.getConnection();
      // Only TimedEndPoint channels carry an open time; any other channel is recorded with 0.
      long l = channel instanceof TimedEndPoint ? ((TimedEndPoint) channel).openTime : 0L;
      server.connectionStats.record(l);
    }

    @Override
    public final boolean dispatch(Runnable runnable) {
      // Prefers the pool set through setThreadPool and falls back to the one in config when none
      // was set.
      ThreadPool threadPool = SocketAcceptor.this.threadPool;
      return (threadPool == null ? ((Server) SocketAcceptor.this).config.threadPool : threadPool).dispatch(runnable);
    }

    @Override
    public final void endPointOpened(Endpoint endPoint) {
      Server server = SocketAcceptor.this;
      server.addChannel(endPoint.channel);
    }

    @Override
    public final void endPointClosed(Endpoint endPoint) {
      Server server = SocketAcceptor.this;
      Channel channel = endPoint.channel;
      // Statistics change only when statsMarker is not -1; each close then raises the current and
      // total counts by one.
      if (server.statsMarker.get() != -1L) {
        RequestStats requestStats = server.requestStats;
        long current = requestStats.currentCount.addAndGet(1L);
        requestStats.totalCount.addAndGet(1L);
        AtomicLong maxCount = requestStats.maxCount;
        // Raise the recorded maximum up to the current count.
        for (long max = maxCount.get(); current > max && !maxCount.compareAndSet(max, current); max = maxCount.get()) {
        }
      }
    }
  }
}
