#!/usr/bin/env bash
# Starts a part of the program after the build (mvn install), in the foreground until stopped:
#   ./run.sh server        [setting=value ...]  descriptor and service bundles in Equinox
#   ./run.sh client        [setting=value ...]  Eclipse runtime, descriptor and client bundles in Equinox, with its console
#   ./run.sh notifications [setting=value ...]  the stand-in notification server (stubs/)
# Each setting=value becomes an Equinox configuration property (config.ini); see README.md.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
part=${1:?usage: run.sh server|client|notifications [setting=value ...]}
shift
settings=("welmevex.repository.location=http://localhost:8080/repository" "org.osgi.service.http.port=8080")
if [ "$part" = notifications ]; then
  props=()
  for s in "welmevex.notification.location=http://localhost:8090/notification" \
    "welmevex.changemodelnotification.location=http://localhost:8090/changemodelnotification" "$@"; do
    props+=("-D$s")
  done
  exec java "${props[@]}" -cp "$here/stubs/target/welmevex-stubs-1.0.0.jar:$(cat "$here/stubs/target/classpath.txt")" \
    org.welmevex.stubs.NotificationServer
fi
case "$part" in
  server) classpath=$(cat "$here/003_service/target/classpath.txt")
          bundles=("$here/002_descriptor/target/org.welmevex.dosgi.repository.descriptor-1.0.0.jar"
                   "$here/003_service/target/org.welmevex.dosgi.repository.service-1.0.0.jar")
          console=() ;;
  client) classpath=$(cat "$here/001_client/target/classpath.txt")
          IFS=: read -r -a bundles < "$here/001_client/target/bundles.txt" || true
          bundles+=("$here/002_descriptor/target/org.welmevex.dosgi.repository.descriptor-1.0.0.jar"
                    "$here/001_client/target/org.welmevex.dosgi.repository.client-1.0.0.jar")
          console=(-console) ;;
  *) echo "unknown part: $part" >&2; exit 2 ;;
esac
mkdir -p "$here/target"
config=$(mktemp -d "$here/target/run-$part.XXXXXX")
{
  list=""
  # the console starts last, once the client has registered its proxy
  for b in "${bundles[@]}"; do
    case "$b" in *console*|*gogo*) level=5: ;; *) level= ;; esac
    list="$list${list:+,}reference:file:$b@${level}start"
  done
  echo "osgi.bundles=$list"
  echo "org.osgi.framework.bootdelegation=*"
  echo "osgi.parentClassloader=app"
  echo "eclipse.ignoreApp=true"
  echo "osgi.noShutdown=true"
  for s in "${settings[@]}" "$@"; do echo "$s"; done
} > "$config/config.ini"
exec java -cp "$(cat "$here/003_service/target/framework.txt"):$classpath" org.eclipse.core.runtime.adaptor.EclipseStarter \
  -configuration "$config" -clean -consoleLog "${console[@]}"
