// Stand-in for the web-mirroring relay, the socket.io server whose address SocketClient holds as a
// placeholder and which can't be reached here: a socket.io server (the served io.socket
// socket.io-server, over HTTP long-polling on an embedded Jetty) on 127.0.0.1 that keeps each
// "redirect" it receives. Point the app at it with the system property
// cast.socket.url = "http://127.0.0.1:" + port.
package com.webmirror.relay;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.engineio.server.EngineIoServer;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Keeps the payload of each "redirect" event, {code, message}: the code that the TV's page shows
 * and the address of the phone's stream that the page is to open.
 */
public class LocalMirrorRelay {
    public final List<JSONObject> redirects = new CopyOnWriteArrayList<>();
    private final EngineIoServer engineIo = new EngineIoServer();
    private final Server server;

    /** Starts the relay on the given port of 127.0.0.1 (0 for any free one). */
    public LocalMirrorRelay(int port) throws Exception {
        new SocketIoServer(engineIo).namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("redirect", data -> redirects.add((JSONObject) data[0]));
        });
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engineIo.handleRequest(request, response);
            }
        }), "/socket.io/*");
        server = new Server(new InetSocketAddress("127.0.0.1", port));
        server.setHandler(context);
        server.start();
    }

    public int getPort() {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public void stop() throws Exception {
        server.stop();
        engineIo.shutdown();
    }
}
