#!/usr/bin/env bash
# A self-signed certificate for api.service.example and the verification photos' hosts: the backend stand-in's key
# store, trusted by test runs.
# usage: tls.sh TARGET  (writes TARGET/tls/api.p12, password changeit, once)
set -eu
ks=$1/tls/api.p12
[ -f "$ks" ] && exit 0
mkdir -p "$(dirname "$ks")"
keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.service.example \
  -ext SAN=dns:api.service.example,dns:media.example,dns:images.example,dns:img.example \
  -keystore "$ks" -storetype PKCS12 -storepass changeit -keypass changeit
