#!/usr/bin/env python3
"""Stand-in for the TUTK licence server (https://license-cn.example and license-us.example,
POST /api/verifytime/ vendor=<private key>&pgkname=<package>), which cannot be had.

It holds the private keys it has issued - none - so it refuses every key: HTTP 200 with
{"code": -10000, "endtime": -1, "msg": ...} (LICENSE_KEY_INVALIDITY), and 400 for a request
without a key. The app's licence hosts stay its defaults; a run points the app at this machine
with the https proxy setting (https.proxyHost=127.0.0.1, https.proxyPort=<port>): the server
takes the proxy's CONNECT for a licence host and answers inside the tunnel over TLS with a
certificate for both hosts, made at start (openssl) and trusted by the run.

Prints one JSON line {"port": N, "cert": "<PEM path>"} once it listens.
"""
import json, os, socket, ssl, subprocess, sys, tempfile, threading
from urllib.parse import parse_qs

HOSTS = ("license-cn.example", "license-us.example")
ISSUED = {}  # private key -> (code, endtime); none issued


def certificate(folder):
    cert, key = os.path.join(folder, "cert.pem"), os.path.join(folder, "key.pem")
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "3650",
                    "-subj", "/CN=" + HOSTS[0], "-addext", "subjectAltName=" + ",".join("DNS:" + h for h in HOSTS),
                    "-keyout", key, "-out", cert], check=True, capture_output=True)
    return cert, key


def read_head(f):
    lines = []
    while True:
        line = f.readline()
        if not line or line in (b"\r\n", b"\n"):
            return lines
        lines.append(line.decode("latin-1").strip())


def verify(body):
    form = {k: v[0] for k, v in parse_qs(body).items()}
    key = form.get("vendor")
    if not key:
        return 400, {"code": -1, "msg": "no vendor key"}
    code, end = ISSUED.get(key, (-10000, -1))
    return 200, {"code": code, "endtime": end, "msg": "private key is not valid for " + form.get("pgkname", "?")}


def serve_tls(conn, tls):
    with tls.wrap_socket(conn, server_side=True) as s, s.makefile("rwb") as f:
        head = read_head(f)
        if not head:
            return
        headers = {h.split(":", 1)[0].lower(): h.split(":", 1)[1].strip() for h in head[1:] if ":" in h}
        body = f.read(int(headers.get("content-length", "0"))).decode()
        method, path = head[0].split()[:2]
        status, reply = verify(body) if (method, path) == ("POST", "/api/verifytime/") else (404, {"msg": "not found"})
        data = json.dumps(reply).encode()
        f.write(b"HTTP/1.1 %d X\r\nContent-Type: application/json\r\nContent-Length: %d\r\nConnection: close\r\n\r\n" % (status, len(data)) + data)
        f.flush()


def handle(conn, tls):
    try:
        f = conn.makefile("rb", buffering=0)
        head = read_head(f)
        target = head[0].split()[1] if head and head[0].startswith("CONNECT ") else ""
        if target.rsplit(":", 1)[0] not in HOSTS:
            conn.sendall(b"HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n")
            return
        conn.sendall(b"HTTP/1.1 200 Connection established\r\n\r\n")
        serve_tls(conn, tls)
    except (OSError, ssl.SSLError, ValueError, IndexError) as e:
        print("licence stand-in:", e, file=sys.stderr)
    finally:
        conn.close()


def main():
    folder = tempfile.mkdtemp(prefix="licence-")
    cert, key = certificate(folder)
    tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    tls.load_cert_chain(cert, key)
    srv = socket.create_server(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0))
    print(json.dumps({"port": srv.getsockname()[1], "cert": cert}), flush=True)
    while True:
        conn, _ = srv.accept()
        threading.Thread(target=handle, args=(conn, tls), daemon=True).start()


if __name__ == "__main__":
    main()
