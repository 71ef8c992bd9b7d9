#!/usr/bin/env bash
# Installs MariaDB from Debian's packages where it is missing, starts it and creates the databases and their user.
set -e
if ! command -v mariadbd >/dev/null; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS evaluate CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS evaluate_test CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'evaluate'@'localhost' IDENTIFIED BY 'evaluate';
GRANT ALL ON `evaluate%`.* TO 'evaluate'@'localhost';
SQL
